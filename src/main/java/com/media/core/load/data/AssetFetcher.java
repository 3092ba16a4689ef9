/*
 * Subclass of LocalFetcher whose open asks the AssetManager for the stored path; LocalFetcher's
 * loadData keeps the stream and its cleanup closes it.
 */
package com.media.core.load.data;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens a file under the assets as an {@link InputStream}.
 */
public class AssetFetcher extends LocalFetcher<InputStream> {

    private final AssetManager assetManager;
    private final String path;

    public AssetFetcher(AssetManager assetManager, String path) {
        // The asset path also serves as the fetcher's id.
        super(path);
        this.assetManager = assetManager;
        this.path = path;
    }

    @Override
    protected InputStream open() throws IOException {
        return assetManager.open(path);
    }
}
