package com.media.core.load.model.stream;

import com.media.images.load.model.ModelLoader;

import java.io.InputStream;

/**
 * Marks a {@link ModelLoader} that loads {@link InputStream}s.
 *
 * @param <T> The type of the model.
 */
public interface ModelLoaderSpec<T> extends ModelLoader<T, InputStream> {
}
