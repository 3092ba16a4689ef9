package com.media.core.load.data;

import com.media.images.DataSource;
import com.media.images.load.data.DataFetcher;
import com.media.images.load.model.Model;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

/**
 * Opens the url of a {@link Model} (http, https or file) as an {@link InputStream}.
 */
public class FileModelFetcher implements DataFetcher<InputStream> {

    private static final int TIMEOUT_MS = 15000;

    private final Model model;
    private volatile URLConnection connection;
    private InputStream stream;
    private volatile boolean cancelled;

    public FileModelFetcher(Model model) {
        this.model = model;
    }

    /**
     * Returns null when cancelled before or while the connection is made. An http answer outside
     * 2xx throws IOException.
     */
    @Override
    public InputStream loadData(DataSource priority) throws IOException {
        if (cancelled) {
            return null;
        }
        connection = model.toURL().openConnection();
        if (connection instanceof HttpURLConnection) {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setUseCaches(false);
        }
        connection.connect();
        if (connection instanceof HttpURLConnection) {
            HttpURLConnection http = (HttpURLConnection) connection;
            int status = http.getResponseCode();
            if (status / 100 != 2) {
                throw new IOException("Request failed " + status + ": " + http.getResponseMessage());
            }
        }
        stream = connection.getInputStream();
        // cleanup closes the stream opened before a cancel.
        return cancelled ? null : stream;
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
        disconnect();
    }

    @Override
    public String getId() {
        return model.toString();
    }

    /**
     * Marks the load cancelled and drops an open http connection, which makes a blocked read fail.
     */
    @Override
    public void cancel() {
        cancelled = true;
        disconnect();
    }

    private void disconnect() {
        URLConnection current = connection;
        if (current instanceof HttpURLConnection) {
            ((HttpURLConnection) current).disconnect();
        }
    }
}
