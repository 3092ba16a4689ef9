package com.a.a.d.a;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.media.core.load.data.LocalFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens a local {@link Uri} as a {@link ParcelFileDescriptor} through the content resolver.
 */
public class UriDescriptorFetcher extends LocalFetcher<ParcelFileDescriptor> {

    private final Context context;
    private final Uri uri;

    public UriDescriptorFetcher(Context context, Uri uri) {
        super(uri.toString());
        this.context = context;
        this.uri = uri;
    }

    @Override
    protected ParcelFileDescriptor open() throws IOException {
        // The asset variant also opens resources, which are parts of the package file.
        AssetFileDescriptor asset = context.getContentResolver().openAssetFileDescriptor(uri, "r");
        if (asset == null) {
            throw new FileNotFoundException("No file descriptor for " + uri);
        }
        return asset.getParcelFileDescriptor();
    }
}
