/*
 * Checks that CenterCropTransform crops the middle of a larger bitmap into a bitmap taken from the
 * pool. It also checks that a resource already at the requested size comes back unchanged while
 * the pooled bitmap stays in the pool for later use.
 */
package com.a.a.d.d.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.a.a.d.b.Resource;
import com.lib.cache.data.engine.screens.LruBitmapPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CenterCropTransformTest {
    private final LruBitmapPool pool = new LruBitmapPool(1 << 20);

    @Test
    public void cropsTheMiddleToTheRequestedSize() {
        // 40 x 20: red, then green in the middle 20 columns, then blue.
        Bitmap source = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        // Columns 10..29 become green and 30..39 blue; columns 0..9 keep the red fill.
        for (int x = 10; x < 40; x++) {
            for (int y = 0; y < 20; y++) {
                source.setPixel(x, y, x < 30 ? Color.GREEN : Color.BLUE);
            }
        }
        // A 10 x 10 bitmap placed in the pool lets the test see that the transform draws into a
        // reused bitmap rather than a new one.
        Bitmap pooled = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        pool.put(pooled);
        Resource input = new BitmapResource(source, pool);

        Resource output = new CenterCropTransform(pool).transform(input, 10, 10);

        Bitmap cropped = (Bitmap) output.get();
        // A new resource is expected here, since the source had to be cropped.
        assertNotSame(input, output);
        assertSame(pooled, cropped);
        // Center crop scales 40 x 20 by max(10/40, 10/20) = 0.5 to 20 x 10 and drops 5 columns
        // each side, keeping source columns 10..29, all green; only the inner columns 1..8 of row
        // 5 are checked.
        for (int x = 1; x < 9; x++) {
            assertEquals(Color.GREEN, cropped.getPixel(x, 5));
        }
    }

    @Test
    public void keepsAResourceOfTheRequestedSizeAndThePooledBitmap() {
        Resource input = new BitmapResource(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), pool);
        Bitmap pooled = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        pool.put(pooled);
        // A 10 x 10 input for a 10 x 10 request comes back as the same resource. The pooled bitmap
        // is still in the pool afterwards, so the transform took nothing from it.
        assertSame(input, new CenterCropTransform(pool).transform(input, 10, 10));
        assertSame(pooled, pool.get(10, 10, Bitmap.Config.ARGB_8888));
    }
}
