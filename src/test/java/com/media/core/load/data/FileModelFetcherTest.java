/*
 * Checks that cancel, called from another thread, stops a FileModelFetcher load that is stuck on a
 * server which accepts the connection but never answers.
 */
package com.media.core.load.data;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.media.images.DataSource;
import com.media.images.load.model.Model;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class FileModelFetcherTest {

    /**
     * The server takes the connection but never answers; cancel ends the wait long before the
     * fetcher's own timeout.
     */
    @Test
    public void cancelStopsALoad() throws Exception {
        ScheduledExecutorService canceller = Executors.newSingleThreadScheduledExecutor();
        // Port 0 lets the system pick a free port. accept is never called, so the connection waits
        // in the backlog with no reply.
        try (ServerSocket server = new ServerSocket(0)) {
            FileModelFetcher fetcher = new FileModelFetcher(new Model("http://127.0.0.1:" + server.getLocalPort() + "/"));
            // cancel runs 300 ms into the load, on the executor's thread.
            canceller.schedule(fetcher::cancel, 300, TimeUnit.MILLISECONDS);
            long start = System.currentTimeMillis();
            try {
                // A cancelled load may end with null or with an IOException; either one passes.
                assertNull(fetcher.loadData(DataSource.NORMAL));
            } catch (IOException stopped) {
                // The dropped connection failed the read.
            }
            // Five seconds bounds the whole load, so a load that waited out its own timeout would
            // fail here.
            assertTrue(System.currentTimeMillis() - start < 5000);
        } finally {
            canceller.shutdown();
        }
    }
}
