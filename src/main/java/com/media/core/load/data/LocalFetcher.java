package com.media.core.load.data;

import com.media.images.DataSource;
import com.media.images.load.data.DataFetcher;

import java.io.Closeable;
import java.io.IOException;

/**
 * A fetcher of local data: subclasses open it, cleanup closes it, and there is nothing to cancel.
 *
 * @param <T> The type of data opened, a stream or a file descriptor.
 */
public abstract class LocalFetcher<T extends Closeable> implements DataFetcher<T> {

    private final String id;
    private T data;

    protected LocalFetcher(String id) {
        this.id = id;
    }

    /**
     * Opens the data; called once per load.
     */
    protected abstract T open() throws IOException;

    @Override
    public T loadData(DataSource priority) throws IOException {
        data = open();
        return data;
    }

    @Override
    public void cleanup() {
        if (data != null) {
            try {
                data.close();
            } catch (IOException e) {
                // Nothing more can be done with data that fails to close.
            }
        }
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void cancel() {
    }
}
