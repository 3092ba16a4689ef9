package com.a.a.d.a;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.media.images.DataSource;
import com.media.images.load.data.DataFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens a local {@link Uri} as a {@link ParcelFileDescriptor} through the content resolver.
 */
public class e implements DataFetcher<ParcelFileDescriptor> {

    private final Context context;
    private final Uri uri;
    private ParcelFileDescriptor descriptor;

    public e(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public ParcelFileDescriptor loadData(DataSource priority) throws IOException {
        // The asset variant also opens resources, which are parts of the package file.
        AssetFileDescriptor asset = context.getContentResolver().openAssetFileDescriptor(uri, "r");
        if (asset == null) {
            throw new FileNotFoundException("No file descriptor for " + uri);
        }
        descriptor = asset.getParcelFileDescriptor();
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
        return uri.toString();
    }

    @Override
    public void cancel() {
    }
}
