package com.app.media.loader;

import android.os.ParcelFileDescriptor;

import com.media.images.load.model.ModelLoader;

/**
 * Marks a {@link ModelLoader} that loads {@link ParcelFileDescriptor}s.
 *
 * @param <T> The type of the model.
 */
public interface FileDescriptorModelLoader<T> extends ModelLoader<T, ParcelFileDescriptor> {
}
