package com.media.images.load.model;

import android.content.Context;

/**
 * Builds {@link ModelLoader}s for one model class and data class; registered with a
 * {@link ModelLoaderRegistry}.
 *
 * @param <T> The type of the model.
 * @param <Y> The type of the data.
 */
public interface ModelLoaderFactory<T, Y> {

    /**
     * Builds a loader, asking the registry for any loader it wraps.
     */
    ModelLoader<T, Y> buildLoader(Context context, ModelLoaderRegistry registry);

    /**
     * Releases whatever the factory holds.
     */
    void teardown();
}
