package com.media.images.load.data;

import com.media.images.DataSource;

import java.io.IOException;

/**
 * Loads the data for one model. A fetcher is used for a single load: loadData, then cleanup.
 *
 * @param <T> The type of data loaded, for example an InputStream.
 */
public interface DataFetcher<T> {

    /**
     * Opens the data. Called on a background thread; may return null if the load was cancelled.
     */
    T loadData(DataSource priority) throws IOException;

    /**
     * Releases whatever loadData opened. Called once the data has been used, even after a failure.
     */
    void cleanup();

    /**
     * A stable id for the model this fetcher loads.
     */
    String getId();

    /**
     * Asks a load in progress to stop, if it can; may be called from any thread.
     */
    void cancel();
}
