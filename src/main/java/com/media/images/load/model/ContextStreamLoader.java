package com.media.images.load.model;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.media.images.load.data.DataFetcher;

/**
 * Loads {@link Uri}s: local ones (file, content, android.resource) through a fetcher the subclass
 * opens, http and https ones through the loader for {@link Model}s.
 *
 * @param <T> The type of data loaded.
 */
public abstract class ContextStreamLoader<T> implements ModelLoader<Uri, T> {

    private final Context context;
    /**
     * May be null, and then http and https uris are not handled.
     */
    private final ModelLoader<Model, T> urlLoader;

    public ContextStreamLoader(Context context, ModelLoader<Model, T> urlLoader) {
        this.context = context;
        this.urlLoader = urlLoader;
    }

    /**
     * Returns null for a scheme this loader does not handle.
     */
    @Override
    public DataFetcher<T> loadFetcher(Uri model, int width, int height) {
        String scheme = model.getScheme();
        if (ContentResolver.SCHEME_FILE.equals(scheme)
                || ContentResolver.SCHEME_CONTENT.equals(scheme)
                || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            if (AssetUri.isAssetUri(model)) {
                return openAsset(context, AssetUri.toAssetPath(model));
            }
            return openUri(context, model);
        }
        if (urlLoader != null && ("http".equals(scheme) || "https".equals(scheme))) {
            return urlLoader.loadFetcher(new Model(model.toString()), width, height);
        }
        return null;
    }

    /**
     * Returns a fetcher for a local uri that is not an asset.
     */
    protected abstract DataFetcher<T> openUri(Context context, Uri uri);

    /**
     * Returns a fetcher for a file under the assets, given by its path inside them.
     */
    protected abstract DataFetcher<T> openAsset(Context context, String assetPath);
}
