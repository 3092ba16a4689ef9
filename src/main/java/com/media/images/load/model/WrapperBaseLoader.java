package com.media.images.load.model;

import com.media.images.load.data.DataFetcher;

import java.net.URL;

/**
 * Loads a {@link URL} by handing it as a {@link Model} to the loader for Models.
 *
 * @param <T> The type of data loaded.
 */
public class WrapperBaseLoader<T> implements ModelLoader<URL, T> {

    private final ModelLoader<Model, T> modelLoader;

    public WrapperBaseLoader(ModelLoader<Model, T> modelLoader) {
        this.modelLoader = modelLoader;
    }

    @Override
    public DataFetcher<T> loadFetcher(URL model, int width, int height) {
        return modelLoader.loadFetcher(new Model(model), width, height);
    }
}
