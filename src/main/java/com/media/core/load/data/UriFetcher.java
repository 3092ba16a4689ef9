package com.media.core.load.data;

import android.content.Context;
import android.net.Uri;

import com.media.images.DataSource;
import com.media.images.load.data.DataFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens a local {@link Uri} (file, content or android.resource) as an {@link InputStream} through
 * the content resolver.
 */
public class UriFetcher implements DataFetcher<InputStream> {

    private final Context context;
    private final Uri uri;
    private InputStream stream;

    public UriFetcher(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public InputStream loadData(DataSource priority) throws IOException {
        stream = context.getContentResolver().openInputStream(uri);
        if (stream == null) {
            throw new FileNotFoundException("No stream for " + uri);
        }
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
        return uri.toString();
    }

    @Override
    public void cancel() {
    }
}
