package com.media.images.load.model;

import android.net.Uri;
import android.text.TextUtils;

import com.media.images.load.data.DataFetcher;

import java.io.File;

/**
 * Loads a String, either a file path or a uri, by handing its {@link Uri} to the loader for Uris.
 *
 * @param <T> The type of data loaded.
 */
public class WrapperLoader<T> implements ModelLoader<String, T> {

    private final ModelLoader<Uri, T> uriLoader;

    public WrapperLoader(ModelLoader<Uri, T> uriLoader) {
        this.uriLoader = uriLoader;
    }

    /**
     * Returns null for an empty string. A string starting with '/' or without a scheme is taken as
     * a file path.
     */
    @Override
    public DataFetcher<T> loadFetcher(String model, int width, int height) {
        if (TextUtils.isEmpty(model)) {
            return null;
        }
        Uri uri;
        if (model.startsWith("/")) {
            uri = Uri.fromFile(new File(model));
        } else {
            uri = Uri.parse(model);
            if (uri.getScheme() == null) {
                uri = Uri.fromFile(new File(model));
            }
        }
        return uriLoader.loadFetcher(uri, width, height);
    }
}
