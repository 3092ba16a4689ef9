package com.a.a.d.a;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import com.media.images.DataSource;
import com.media.images.load.data.DataFetcher;

import java.io.IOException;

/**
 * Opens a file under the assets as a {@link ParcelFileDescriptor}. The asset must be stored
 * uncompressed, or openFd throws.
 */
public class d implements DataFetcher<ParcelFileDescriptor> {

    private final AssetManager assetManager;
    private final String path;
    private ParcelFileDescriptor descriptor;

    public d(AssetManager assetManager, String path) {
        this.assetManager = assetManager;
        this.path = path;
    }

    @Override
    public ParcelFileDescriptor loadData(DataSource priority) throws IOException {
        descriptor = assetManager.openFd(path).getParcelFileDescriptor();
        return descriptor;
    }

    @Override
    public void cleanup() {
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException e) {
                // Nothing more can be done with a descriptor that fails to close.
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
