package com.belvarel.core.load.resource.drawable;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * A drawable that may animate, such as a gif, or may be still, such as a bitmap.
 */
public abstract class AnimatableDrawable extends Drawable implements Animatable {
    /**
     * Returns true when the drawable has more than one frame to show.
     */
    public abstract boolean isAnimated();

    /**
     * Sets how many times the animation plays.
     */
    public abstract void setLoopCount(int loopCount);
}
