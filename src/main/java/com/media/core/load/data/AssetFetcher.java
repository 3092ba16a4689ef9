package com.media.core.load.data;

import android.content.res.AssetManager;

import com.media.images.DataSource;
import com.media.images.load.data.DataFetcher;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens a file under the assets as an {@link InputStream}.
 */
public class AssetFetcher implements DataFetcher<InputStream> {

    private final AssetManager assetManager;
    private final String path;
    private InputStream stream;

    public AssetFetcher(AssetManager assetManager, String path) {
        this.assetManager = assetManager;
        this.path = path;
    }

    @Override
    public InputStream loadData(DataSource priority) throws IOException {
        stream = assetManager.open(path);
        return stream;
    }

    @Override
    public void cleanup() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                // Nothing more can be done with a stream that fails to close.
            }
        }
    }

    @Override
    public String getId() {
        return path;
    }

    @Override
    public void cancel() {
    }
}
