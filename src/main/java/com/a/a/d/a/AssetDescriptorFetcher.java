package com.a.a.d.a;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import com.media.core.load.data.LocalFetcher;

import java.io.IOException;

/**
 * Opens a file under the assets as a {@link ParcelFileDescriptor}. The asset must be stored
 * uncompressed, or openFd throws.
 */
public class AssetDescriptorFetcher extends LocalFetcher<ParcelFileDescriptor> {

    private final AssetManager assetManager;
    private final String path;

    public AssetDescriptorFetcher(AssetManager assetManager, String path) {
        super(path);
        this.assetManager = assetManager;
        this.path = path;
    }

    @Override
    protected ParcelFileDescriptor open() throws IOException {
        return assetManager.openFd(path).getParcelFileDescriptor();
    }
}
