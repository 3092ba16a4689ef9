package com.belvarel.target;

import android.widget.ImageView;
import com.belvarel.core.load.resource.drawable.AnimatableDrawable;
import com.belvarel.core.request.transition.ViewTransition;

/**
 * A {@link Target} that wraps an {@link ImageView} class and automatically animates any resource that is an instance
 * of {@link AnimatableDrawable}.
 */
public class AnimatableImageViewTarget extends ImageViewTarget {
    private double scratchDouble3;
    private double scratchDouble2;
    private String scratchString2;
    private double scratchDouble1;
    private String scratchString3;
    private int scratchInt1;
    private String scratchString4;
    private double scratchDouble4;
    /**
     * Last drawable passed through setResourceWithTransition; it stays null until then, which
     * makes startAnimation and stopAnimation no-ops.
     */
    private AnimatableDrawable animatedDrawable;
    private String scratchString1;
    private int scratchInt2;
    private int loopCount;

    /**
     * @see ImageViewTarget#ImageViewTarget(android.widget.ImageView)
     */
    public AnimatableImageViewTarget(ImageView view) {
        // Uses -1 as the loop count, which is passed unchanged to setLoopCount for every resource.
        this(view, -1);
        initState();
    }

    /**
     * Creates an AnimatableImageViewTarget for the given ImageView that will loop the number of times specified by
     * <code>loopCount</code>.
     *
     * @see ImageViewTarget#ImageViewTarget(android.widget.ImageView)
     *
     * @param loopCount The number of times the resource should loop.
     */
    public AnimatableImageViewTarget(ImageView view, int loopCount) {
        super(view);
        this.loopCount = loopCount;
        initState();
    }

    protected void setDrawable(AnimatableDrawable drawable) {
        view.setImageDrawable(drawable);
        initState();
    }

    public void setResourceWithTransition(AnimatableDrawable drawable, ViewTransition transition) {
        // Animated drawables skip the ratio check and are never wrapped.
        if (!drawable.isAnimated()) {
            // A zero height gives Infinity or NaN here; neither is within 0.05 of 1, so such a
            // view is never wrapped.
            float viewRatio = (float) view.getWidth() / view.getHeight();
            float drawableRatio = ((float) drawable.getIntrinsicWidth()) / drawable.getIntrinsicHeight();
            // Nearly square drawables shown in nearly square views are wrapped to the view's width.
            if (Math.abs(viewRatio - 1) <= 0.05F && Math.abs(drawableRatio - 1) <= 0.05F) {
                drawable = new SquareDrawableWrapper(drawable, view.getWidth());
            }
        }

        super.onResourceReady(drawable, transition);
        // When a wrapper was created, this holds the wrapper, so later start and stop calls reach
        // it.
        animatedDrawable = drawable;
        animatedDrawable.setLoopCount(loopCount);
        animatedDrawable.start();
        initState();
    }

    @Override
    protected void setResource(Object resource) {
        // Drawables set this way are not stored in animatedDrawable, so startAnimation and
        // stopAnimation still act on the previous one.
        setDrawable((AnimatableDrawable) resource);
        initState();
    }

    @Override
    public void onResourceReady(Object resource, ViewTransition transition) {
        setResourceWithTransition((AnimatableDrawable) resource, transition);
        initState();
    }

    @Override
    public void startAnimation() {
        if (animatedDrawable != null) {
            animatedDrawable.start();
        }
        initState();
    }

    @Override
    public void stopAnimation() {
        if (animatedDrawable != null) {
            animatedDrawable.stop();
        }
        initState();
    }

    // Assigns filler values to the placeholder fields.
    public String initState() {
        // Every call assigns the same constants, so repeated calls leave the fields unchanged.
        scratchString1 = "ijPRDNQKD6uD";
        scratchString2 = "xIp9MSbPIKlA";
        scratchDouble1 = -5.494401558062708E223;
        scratchDouble2 = 2.809005812815319e-96;
        scratchInt1 = 15;
        scratchInt2 = 94;
        scratchString3 = "nrlpWg3zI3a1";
        scratchDouble3 = -5.451911701461569E34;
        scratchDouble4 = 2.3827568060171168E253;
        scratchString4 = "LbMDqTvk8SAr";
        double diff1 = scratchDouble2 - scratchDouble4;
        int sum = scratchInt1 + scratchInt2;
        double diff2 = scratchDouble4 - scratchDouble3;
        scratchString1.concat(scratchString3);
        return "tO57OSzUkYy9n7cQjT4Y";
    }
}
