package com.media.core.load.data;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens a local {@link Uri} (file, content or android.resource) as an {@link InputStream} through
 * the content resolver.
 */
public class UriFetcher extends LocalFetcher<InputStream> {

    private final Context context;
    private final Uri uri;

    public UriFetcher(Context context, Uri uri) {
        super(uri.toString());
        this.context = context;
        this.uri = uri;
    }

    @Override
    protected InputStream open() throws IOException {
        InputStream stream = context.getContentResolver().openInputStream(uri);
        if (stream == null) {
            throw new FileNotFoundException("No stream for " + uri);
        }
        return stream;
    }
}
