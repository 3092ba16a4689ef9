/*
 * Wraps an AnimatableDrawable so layouts see a square intrinsic size, while drawing, paint
 * settings and animation all go to the wrapped drawable.
 */
package com.belvarel.target;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import com.belvarel.core.load.resource.drawable.AnimatableDrawable;

/**
 * Shows a nearly square {@link AnimatableDrawable} as an exact square: everything is handed to the
 * wrapped drawable except the intrinsic size, which is side x side.
 */
public class SquareDrawableWrapper extends AnimatableDrawable {
    private final AnimatableDrawable wrapped;
    private final int side;

    public SquareDrawableWrapper(AnimatableDrawable wrapped, int side) {
        this.wrapped = wrapped;
        this.side = side;
    }

    @Override
    public int getIntrinsicWidth() {
        // Example: a wrapped drawable of 101 x 99 with side 100 is laid out as 100 x 100, and the
        // wrapped drawable then draws into those bounds.
        return side;
    }

    @Override
    public int getIntrinsicHeight() {
        return side;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The wrapped drawable draws into its own bounds, so they are copied here; without this it
        // would keep drawing at its old bounds.
        wrapped.setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        wrapped.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        wrapped.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        wrapped.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Opacity comes from the wrapped drawable, since it does all the drawing.
        return wrapped.getOpacity();
    }

    @Override
    public boolean isAnimated() {
        return wrapped.isAnimated();
    }

    @Override
    public void setLoopCount(int loopCount) {
        wrapped.setLoopCount(loopCount);
    }

    @Override
    public void start() {
        wrapped.start();
    }

    @Override
    public void stop() {
        wrapped.stop();
    }

    @Override
    public boolean isRunning() {
        return wrapped.isRunning();
    }
}
