package com.media.core.load.data;

import com.media.images.DataSource;
import com.media.images.load.data.DataFetcher;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Reads a byte array as an {@link InputStream}.
 */
public class ByteArrayFetcher implements DataFetcher<InputStream> {

    private final byte[] bytes;
    private final String id;

    public ByteArrayFetcher(byte[] bytes, String id) {
        this.bytes = bytes;
        this.id = id;
    }

    @Override
    public InputStream loadData(DataSource priority) {
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Nothing to release: a ByteArrayInputStream holds no resource.
     */
    @Override
    public void cleanup() {
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void cancel() {
    }
}
