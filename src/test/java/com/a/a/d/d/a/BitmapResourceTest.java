/*
 * Checks how a BitmapResource reports its size and gives up its bitmap when recycled. A mutable
 * bitmap goes back to the LruBitmapPool for reuse. A bitmap the pool refuses is recycled outright.
 * Wrapping null gives null.
 */
package com.a.a.d.d.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.lib.cache.data.engine.screens.LruBitmapPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapResourceTest {
    /**
     * Pool of size 1 << 20 (1,048,576); JUnit makes a fresh test instance per method, so each test
     * starts with an empty pool.
     */
    private final LruBitmapPool pool = new LruBitmapPool(1 << 20);

    @Test
    public void releaseGivesTheBitmapToThePool() {
        Bitmap bitmap = Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888);
        BitmapResource resource = BitmapResource.wrap(bitmap, pool);
        // ARGB_8888 stores 4 bytes a pixel, so 10 x 20 gives 800.
        assertEquals(10 * 20 * 4, resource.getSize());
        resource.recycle();
        // The bitmap is still usable after recycle, because it now belongs to the pool rather than
        // being freed.
        assertFalse(bitmap.isRecycled());
        assertSame(bitmap, pool.get(10, 20, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void releaseRecyclesABitmapThePoolRefuses() {
        // copy(..., false) makes an immutable bitmap, which the test expects the pool to refuse,
        // so recycle has to recycle it instead.
        Bitmap bitmap = Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, false);
        new BitmapResource(bitmap, pool).recycle();
        assertTrue(bitmap.isRecycled());
        assertNull(pool.get(10, 20, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void wrapsNullAsNull() {
        assertNull(BitmapResource.wrap(null, pool));
    }
}
