package com.belvarel.target;

import android.widget.ImageView;
import com.belvarel.core.request.transition.ViewTransition;

/**
 * A {@link Target} that shows resources in an {@link ImageView}. Subclasses say how a resource is
 * set on the view.
 */
public abstract class ImageViewTarget implements Target {
    protected final ImageView view;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }

    /**
     * Sets the resource on the view; the transition is not applied.
     */
    @Override
    public void onResourceReady(Object resource, ViewTransition transition) {
        setResource(resource);
    }

    protected abstract void setResource(Object resource);

    /**
     * Starts the resource's animation, if it has one. Does nothing here.
     */
    public void startAnimation() {
    }

    /**
     * Stops the resource's animation, if it has one. Does nothing here.
     */
    public void stopAnimation() {
    }
}
