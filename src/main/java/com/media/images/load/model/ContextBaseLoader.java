package com.media.images.load.model;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import com.media.images.load.data.DataFetcher;

/**
 * Loads an Android resource id by handing its android.resource {@link Uri} to the loader for
 * Uris.
 *
 * @param <T> The type of data loaded.
 */
public class ContextBaseLoader<T> implements ModelLoader<Integer, T> {

    private static final String TAG = "ContextBaseLoader";

    private final Resources resources;
    private final ModelLoader<Uri, T> uriLoader;

    public ContextBaseLoader(Context context, ModelLoader<Uri, T> uriLoader) {
        this.resources = context.getResources();
        this.uriLoader = uriLoader;
    }

    /**
     * Returns null for an id the resources do not hold.
     */
    @Override
    public DataFetcher<T> loadFetcher(Integer model, int width, int height) {
        Uri uri;
        try {
            uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                    + resources.getResourcePackageName(model) + '/'
                    + resources.getResourceTypeName(model) + '/'
                    + resources.getResourceEntryName(model));
        } catch (Resources.NotFoundException e) {
            Log.w(TAG, "Received invalid resource id: " + model, e);
            return null;
        }
        return uriLoader.loadFetcher(uri, width, height);
    }
}
