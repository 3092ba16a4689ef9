/*
 * Checks FallbackLoader, which pairs a stream loader with a descriptor loader for one model and
 * yields a StreamResource holding both. A load keeps whichever side succeeds. When only one side
 * exists and it fails, that side's IOException is thrown. When neither side makes a fetcher, there
 * is no fetcher at all. Cleanup and cancel go to both side fetchers. Fake is a side fetcher whose
 * failure and call counts the tests control. The fetcher helper builds a FallbackLoader from
 * lambdas returning the given fakes, with a null loader for an absent side.
 */
package com.media.images.load.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.ParcelFileDescriptor;

import com.a.a.ImageLoader;
import com.media.images.DataSource;
import com.media.images.load.data.DataFetcher;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FallbackLoaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * An empty stream used only for identity comparison.
     */
    private final InputStream stream = new ByteArrayInputStream(new byte[0]);

    /**
     * Gives its data, or fails when it has none; counts cleanup and cancel calls.
     */
    static class Fake<T> implements DataFetcher<T> {
        /**
         * A null data value makes loadData throw, which is how a side is made to fail.
         */
        final T data;
        int cleanups;
        int cancels;

        Fake(T data) {
            this.data = data;
        }

        @Override
        public T loadData(DataSource priority) throws IOException {
            if (data == null) {
                throw new IOException("fails");
            }
            return data;
        }

        @Override
        public void cleanup() {
            cleanups++;
        }

        @Override
        public String getId() {
            return "fake";
        }

        @Override
        public void cancel() {
            cancels++;
        }
    }

    private static DataFetcher<StreamResource> fetcher(Fake<InputStream> stream, Fake<ParcelFileDescriptor> descriptor) {
        // A null fake becomes a null loader, so FallbackLoader sees that side as absent; the
        // lambdas ignore the model and size.
        return new FallbackLoader<String>(stream == null ? null : (m, w, h) -> stream,
                descriptor == null ? null : (m, w, h) -> descriptor).loadFetcher("model", 1, 1);
    }

    private ParcelFileDescriptor descriptor() throws IOException {
        // Each call opens a new empty temporary file read-only, giving a real descriptor.
        return ParcelFileDescriptor.open(tmp.newFile(), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /**
     * Over the program's File loaders, one load gives both the stream and the descriptor of a file.
     */
    @Test
    public void fetchesStreamAndDescriptorOfFile() throws Exception {
        ModelLoaderRegistry registry = ImageLoader.registry(RuntimeEnvironment.getApplication());
        File file = tmp.newFile();
        byte[] bytes = {1, 2, 3};
        Files.write(file.toPath(), bytes);

        // Both sides come from the registry's File loaders, so one loadData fills both parts of a
        // single StreamResource for the same file.
        DataFetcher<StreamResource> fetcher = new FallbackLoader<File>(registry.getLoader(File.class, InputStream.class),
                registry.getLoader(File.class, ParcelFileDescriptor.class)).loadFetcher(file, 1, 1);
        StreamResource data = fetcher.loadData(DataSource.NORMAL);
        assertArrayEquals(bytes, data.getStream().readAllBytes());
        assertArrayEquals(bytes, new FileInputStream(data.getDescriptor().getFileDescriptor()).readAllBytes());
        fetcher.cleanup();
    }

    @Test
    public void keepsTheSideThatSucceeds() throws Exception {
        ParcelFileDescriptor descriptor = descriptor();
        // When the stream side throws, the result holds a null stream and the descriptor; the
        // descriptor side throwing gives the reverse. In neither case is the failure rethrown,
        // because the other side succeeded.
        StreamResource noStream = fetcher(new Fake<>(null), new Fake<>(descriptor)).loadData(DataSource.NORMAL);
        assertNull(noStream.getStream());
        assertSame(descriptor, noStream.getDescriptor());
        StreamResource noDescriptor = fetcher(new Fake<>(stream), new Fake<>(null)).loadData(DataSource.NORMAL);
        assertSame(stream, noDescriptor.getStream());
        assertNull(noDescriptor.getDescriptor());
    }

    /**
     * The failure of the only side reaches the caller; with neither side handling the model there
     * is no fetcher.
     */
    @Test
    public void failsWhenNoSideCanLoad() {
        // With a single side that fails, its IOException reaches the caller.
        assertThrows(IOException.class, () -> fetcher(new Fake<>(null), null).loadData(DataSource.NORMAL));
        assertThrows(IOException.class, () -> fetcher(null, new Fake<>(null)).loadData(DataSource.NORMAL));
        // Both loaders returning null fetchers gives no fetcher at all.
        assertNull(new FallbackLoader<String>((m, w, h) -> null, (m, w, h) -> null).loadFetcher("model", 1, 1));
    }

    @Test
    public void cleanupAndCancelReachBothFetchers() throws Exception {
        Fake<InputStream> streamSide = new Fake<>(stream);
        Fake<ParcelFileDescriptor> descriptorSide = new Fake<>(descriptor());
        DataFetcher<StreamResource> fetcher = fetcher(streamSide, descriptorSide);
        fetcher.cleanup();
        fetcher.cancel();
        // Every count is 1: one cleanup and one cancel reached each side, none twice, and no load
        // had to happen first.
        assertEquals(Arrays.asList(1, 1, 1, 1),
                Arrays.asList(streamSide.cleanups, streamSide.cancels, descriptorSide.cleanups, descriptorSide.cancels));
    }
}
