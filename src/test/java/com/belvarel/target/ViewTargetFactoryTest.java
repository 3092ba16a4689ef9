/*
 * Checks which target ViewTargetFactory makes for each resource class, and how its
 * AnimatableDrawable target shows a drawable in an ImageView. A still drawable that is nearly
 * square, placed in a nearly square view, is shown through a SquareDrawableWrapper. Animated,
 * clearly non-square, or square-in-a-non-square-view drawables are set as they are. In every case
 * shown, the drawable is started. Frames only records its loop count and running state, so the
 * tests can read what the target did to it.
 */
package com.belvarel.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.a.a.d.d.a.BitmapDrawableResource;
import com.belvarel.core.load.resource.drawable.AnimatableDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewTargetFactoryTest {
    private final ViewTargetFactory factory = new ViewTargetFactory();

    /**
     * loopCount and running are the only state the target can change, through setLoopCount, start
     * and stop.
     */
    static class Frames extends AnimatableDrawable {
        final boolean animated;
        final int width;
        final int height;
        int loopCount;
        boolean running;

        Frames(boolean animated, int width, int height) {
            this.animated = animated;
            this.width = width;
            this.height = height;
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public int getIntrinsicHeight() {
            return height;
        }

        @Override
        public boolean isAnimated() {
            return animated;
        }

        @Override
        public void setLoopCount(int loopCount) {
            this.loopCount = loopCount;
        }

        @Override
        public void start() {
            running = true;
        }

        @Override
        public void stop() {
            running = false;
        }

        @Override
        public boolean isRunning() {
            return running;
        }

        /**
         * Drawing, alpha and colour filter are never observed by these tests, so they do nothing.
         */
        @Override
        public void draw(Canvas canvas) {
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }

    /**
     * Laying the view out at width x height gives getWidth and getHeight these values without
     * attaching it to a window.
     */
    private static ImageView view(int width, int height) {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, width, height);
        return view;
    }

    @Test
    public void animatableTargetShowsANearSquareStillDrawableAsASquareAndAnimatesIt() {
        ImageView view = view(100, 98);
        ImageViewTarget target = (ImageViewTarget) factory.createTarget(view, AnimatableDrawable.class);
        // 40 x 41 is off square by one pixel and the 100 x 98 view by two; the target still shows
        // a square wrapper reporting 100 x 100.
        Frames frames = new Frames(false, 40, 41);
        target.onResourceReady(frames, null);

        Drawable shown = view.getDrawable();
        assertTrue(shown instanceof SquareDrawableWrapper);
        assertEquals(100, shown.getIntrinsicWidth());
        assertEquals(100, shown.getIntrinsicHeight());
        // The target sets a loop count of -1 on the drawable and starts it as soon as it is shown.
        assertEquals(-1, frames.loopCount);
        assertTrue(frames.running);
        // stopAnimation and startAnimation reach the wrapped drawable itself, not only the
        // wrapper.
        target.stopAnimation();
        assertFalse(frames.running);
        target.startAnimation();
        assertTrue(frames.running);
    }

    @Test
    public void animatableTargetWrapsNoOtherDrawable() {
        // Each case misses one condition for wrapping: the first is animated, the second is 40 x
        // 60 and far from square, the third is square but its 100 x 60 view is not.
        Frames[] drawables = {new Frames(true, 40, 40), new Frames(false, 40, 60), new Frames(false, 40, 40)};
        ImageView[] views = {view(100, 100), view(100, 100), view(100, 60)};
        for (int i = 0; i < drawables.length; i++) {
            factory.createTarget(views[i], AnimatableDrawable.class).onResourceReady(drawables[i], null);
            assertSame(drawables[i], views[i].getDrawable());
            assertTrue(drawables[i].running);
        }
    }

    @Test
    public void givesATargetByResourceClass() {
        ImageView view = view(100, 100);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        factory.createTarget(view, Bitmap.class).onResourceReady(bitmap, null);
        // A Bitmap target shows the bitmap through a BitmapDrawable holding the same instance.
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());

        Drawable drawable = new ColorDrawable();
        factory.createTarget(view, ColorDrawable.class).onResourceReady(drawable, null);
        assertSame(drawable, view.getDrawable());

        assertTrue(factory.createTarget(view, BitmapDrawableResource.class) instanceof AnimatableImageViewTarget);
        try {
            // A class with no matching target, here String, makes createTarget throw
            // IllegalArgumentException.
            factory.createTarget(view, String.class);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
