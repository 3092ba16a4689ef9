/*
 * Checks TranscoderRegistry lookups and two transcoders. The registry returns a registered
 * transcoder for its exact from/to pair, and the shared IdentityTranscoder when both classes are
 * the same. Any other pair throws IllegalArgumentException, even the reverse of a registered one.
 * The bitmap transcoder turns a BitmapResource into a drawable resource over the same bitmap. The
 * gif/bitmap wrapper transcoder applies it to a wrapper's bitmap part, or returns the gif part
 * when there is no bitmap.
 */
package com.image.loader.load.resource.transcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;

import com.a.a.d.b.Resource;
import com.a.a.d.d.DataWrapper;
import com.a.a.d.d.a.BitmapDrawableResource;
import com.a.a.d.d.a.BitmapResource;
import com.belvarel.core.load.resource.drawable.AnimatableDrawable;
import com.image.loader.load.resource.gifbitmap.GifBitmapWrapper;
import com.lib.cache.data.engine.screens.LruBitmapPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TranscoderRegistryTest {
    private final LruBitmapPool pool = new LruBitmapPool(1 << 20);
    private final ResourceTranscoder bitmapTranscoder =
            new GlideBitmapDrawableTranscoder(RuntimeEnvironment.getApplication().getResources(), pool);

    @Test
    public void findsTheTranscoderForAPair() {
        TranscoderRegistry registry = new TranscoderRegistry();
        registry.register(Bitmap.class, AnimatableDrawable.class, bitmapTranscoder);
        assertSame(bitmapTranscoder, registry.getTranscoder(Bitmap.class, AnimatableDrawable.class));
        // String to String was never registered, yet it gets the identity transcoder, so
        // same-class pairs need no registration.
        assertSame(IdentityTranscoder.getInstance(), registry.getTranscoder(String.class, String.class));
        try {
            // Only Bitmap to AnimatableDrawable was registered, so the reverse direction is
            // unknown and throws.
            registry.getTranscoder(AnimatableDrawable.class, Bitmap.class);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void transcodesABitmapIntoADrawable() {
        Bitmap bitmap = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
        Resource drawable = bitmapTranscoder.transcode(new BitmapResource(bitmap, pool));
        assertSame(bitmap, ((BitmapDrawableResource) drawable.get()).getBitmap());
        // The drawable resource reports the bitmap's byte size: 8 x 4 pixels at 4 bytes each for
        // ARGB_8888 gives 128.
        assertEquals(8 * 4 * 4, drawable.getSize());
    }

    @Test
    public void transcodesTheBitmapPartElseHandsBackTheGifPart() {
        ResourceTranscoder transcoder = new GifBitmapWrapperDrawableTranscoder(bitmapTranscoder);
        Bitmap bitmap = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
        Resource gif = new DataWrapper("gif");
        // When a bitmap part is present, the result is the bitmap transcoder's drawable over that
        // same bitmap, and the gif part is ignored.
        Resource stillResult = transcoder.transcode(
                new DataWrapper(new GifBitmapWrapper(new BitmapResource(bitmap, pool), gif)));
        assertSame(bitmap, ((BitmapDrawableResource) stillResult.get()).getBitmap());
        // With a null bitmap part, the gif resource itself comes back as the same instance,
        // untranscoded.
        assertSame(gif, transcoder.transcode(new DataWrapper(new GifBitmapWrapper(null, gif))));
    }
}
