/*
 * Checks the InputStream loaders held by the program's ModelLoaderRegistry. Each supported model
 * kind reads back the expected bytes, and cleanup closes the stream. Uri loading is routed by
 * scheme, unknown models get no fetcher, and the URL loader reuses a cached equal model. A fresh
 * temporary file holding bytes is written before each test.
 */
package com.media.core.load.model.stream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.net.Uri;

import com.a.a.ImageLoader;
import com.media.images.DataSource;
import com.media.images.load.data.DataFetcher;
import com.media.images.load.model.Model;
import com.media.images.load.model.ModelLoader;
import com.media.images.load.model.ModelLoaderRegistry;
import com.moviestube.player.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StreamLoadersTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();
    private final ModelLoaderRegistry registry = ImageLoader.registry(context);
    private final byte[] bytes = "file bytes".getBytes();
    private File file;

    @Before
    public void writeFile() throws IOException {
        file = tmp.newFile();
        Files.write(file.toPath(), bytes);
    }

    /**
     * Reads the fetcher's stream, then checks that cleanup closed it.
     */
    private static byte[] read(DataFetcher<InputStream> fetcher) throws IOException {
        InputStream stream = fetcher.loadData(DataSource.NORMAL);
        byte[] read = stream.readAllBytes();
        fetcher.cleanup();
        // A read after cleanup must throw IOException or IllegalStateException to count as closed;
        // a read that returns fails the test, naming the fetcher's id.
        try {
            stream.read();
            fail("Open after cleanup: " + fetcher.getId());
        } catch (IOException | IllegalStateException closed) {
            // The stream was closed.
        }
        return read;
    }

    private <T> byte[] read(Class<T> modelClass, T model) throws IOException {
        // Looks up the loader from modelClass to InputStream and reads one fetcher made for the
        // model.
        return read(registry.getLoader(modelClass, InputStream.class).loadFetcher(model, 1, 1));
    }

    @Test
    public void loadersReadTheBytesOfEachModel() throws Exception {
        assertArrayEquals(bytes, read(Uri.class, Uri.fromFile(file)));
        // The asset uri reads the packaged note.txt, expected to hold asset bytes followed by a
        // newline.
        assertArrayEquals("asset bytes\n".getBytes(), read(Uri.class, Uri.parse("file:///android_asset/note.txt")));
        assertArrayEquals(bytes, read(File.class, file));
        assertArrayEquals(bytes, read(String.class, file.getPath()));
        // A string may be a file uri as well as a plain path.
        assertArrayEquals(bytes, read(String.class, Uri.fromFile(file).toString()));
        // A resource id yields the same bytes as opening the raw resource directly.
        assertArrayEquals(context.getResources().openRawResource(R.drawable.loading).readAllBytes(),
                read(Integer.class, R.drawable.loading));
        assertArrayEquals(bytes, read(URL.class, file.toURI().toURL()));
        // The byte[] loader's stream is read directly, without the closing check that read
        // performs.
        assertArrayEquals(bytes, registry.getLoader(byte[].class, InputStream.class).loadFetcher(bytes, 1, 1)
                .loadData(DataSource.NORMAL).readAllBytes());
    }

    /**
     * http uris go on to the Model loader; other schemes, empty strings and unknown ids give no fetcher.
     */
    @Test
    public void routesUrisAndRejectsUnknownModels() {
        ModelLoader<Uri, InputStream> uriLoader = registry.getLoader(Uri.class, InputStream.class);
        // An http uri gets a fetcher whose id is the uri string itself.
        assertEquals("http://host/a.png", uriLoader.loadFetcher(Uri.parse("http://host/a.png"), 1, 1).getId());
        // ftp is not handled, the empty string names nothing, and 0x7f7f0001 is an id the test
        // expects to be unknown; each gives null.
        assertNull(uriLoader.loadFetcher(Uri.parse("ftp://host/a.png"), 1, 1));
        assertNull(registry.getLoader(String.class, InputStream.class).loadFetcher("", 1, 1));
        assertNull(registry.getLoader(Integer.class, InputStream.class).loadFetcher(0x7f7f0001, 1, 1));
    }

    /**
     * A later equal Model, at any size, is fetched through the first one the cache kept.
     */
    @Test
    public void modelCacheHandsBackFirstEqualModel() throws Exception {
        URL url = file.toURI().toURL();
        // This URL has the same text as url but a handler that throws on open, so reading it
        // directly would fail.
        URL unopenable = new URL(null, url.toString(), new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) throws IOException {
                throw new IOException("Not the cached model");
            }
        });
        ModelLoader<URL, InputStream> loader = registry.getLoader(URL.class, InputStream.class);
        // The first call leaves url's model in the cache. The later fetcher at 2 x 2 still reads
        // the file bytes, which only the cached url could have opened.
        loader.loadFetcher(url, 1, 1);
        assertArrayEquals(bytes, read(loader.loadFetcher(unopenable, 2, 2)));
    }
}
