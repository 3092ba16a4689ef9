package com.media.images.load.model;

import com.media.images.load.data.DataFetcher;

/**
 * Turns a model into a {@link DataFetcher} that can load the data for it.
 *
 * @param <T> The type of the model.
 * @param <Y> The type of the data the fetcher loads.
 */
public interface ModelLoader<T, Y> {

    /**
     * Returns a fetcher for the model at the given size, or null if this loader cannot handle it.
     */
    DataFetcher<Y> loadFetcher(T model, int width, int height);
}
