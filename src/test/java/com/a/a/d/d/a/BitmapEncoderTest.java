/*
 * Robolectric tests of BitmapEncoder. By default it writes PNG for a bitmap with alpha and JPEG
 * for one without, as the magic bytes show. With an explicit format and quality, its output must
 * match Bitmap.compress byte for byte.
 */
package com.a.a.d.d.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.lib.cache.data.engine.screens.LruBitmapPool;

import java.io.ByteArrayOutputStream;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapEncoderTest {

    private static Bitmap noise(boolean hasAlpha) {
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        // The fixed seed makes the noise, and so the compressed bytes, the same on every run.
        Random random = new Random(7);
        for (int x = 0; x < 32; x++) {
            for (int y = 0; y < 32; y++) {
                // OR-ing in 0xFF000000 makes every pixel opaque, so the alpha flag comes only from
                // setHasAlpha.
                bitmap.setPixel(x, y, random.nextInt() | 0xFF000000);
            }
        }
        bitmap.setHasAlpha(hasAlpha);
        return bitmap;
    }

    private static byte[] encode(BitmapEncoder encoder, Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // LruBitmapPool(0) keeps nothing, because its put refuses any bitmap larger than 0 bytes.
        assertTrue(encoder.encode(new BitmapResource(bitmap, new LruBitmapPool(0)), out));
        return out.toByteArray();
    }

    @Test
    public void writesPngWithAlphaAndJpegWithout() {
        byte[] png = encode(new BitmapEncoder(), noise(true));
        // A PNG file starts with 0x89 followed by "PNG", and a JPEG file starts with 0xFF 0xD8.
        assertEquals((byte) 0x89, png[0]);
        assertEquals("PNG", new String(png, 1, 3));
        byte[] jpeg = encode(new BitmapEncoder(), noise(false));
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }

    @Test
    public void writesTheFixedFormatAndQuality() {
        Bitmap bitmap = noise(true);
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 20, expected);
        // The bitmap has alpha, so matching JPEG bytes shows that the explicit format overrides
        // the alpha-based choice.
        assertArrayEquals(expected.toByteArray(), encode(new BitmapEncoder(Bitmap.CompressFormat.JPEG, 20), bitmap));
    }
}
