/*
 * Checks the ParcelFileDescriptor loaders held by the program's ModelLoaderRegistry. A file named
 * by Uri, File or path string, a resource id, and an asset uri each open a readable descriptor,
 * and the fetcher's cleanup closes it. The read helper drives one fetcher through loadData,
 * reading and cleanup, in that order.
 */
package com.app.media.loader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.a.a.ImageLoader;
import com.media.images.DataSource;
import com.moviestube.player.R;
import com.media.images.load.data.DataFetcher;
import com.media.images.load.model.ModelLoaderRegistry;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DescriptorLoadersTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final ModelLoaderRegistry registry = ImageLoader.registry(RuntimeEnvironment.getApplication());

    /**
     * Opens the model's descriptor, reads it, then checks that cleanup closed it.
     */
    private <T> byte[] read(Class<T> modelClass, T model) throws IOException {
        DataFetcher<ParcelFileDescriptor> fetcher = registry.getLoader(modelClass, ParcelFileDescriptor.class)
                .loadFetcher(model, 1, 1);
        ParcelFileDescriptor descriptor = fetcher.loadData(DataSource.NORMAL);
        // The stream is never closed here, so only the fetcher's cleanup can make the descriptor
        // invalid below.
        byte[] read = new FileInputStream(descriptor.getFileDescriptor()).readAllBytes();
        fetcher.cleanup();
        // valid() turns false once the underlying descriptor has been closed.
        assertFalse(descriptor.getFileDescriptor().valid());
        return read;
    }

    @Test
    public void loadersGiveReadableDescriptorOfFile() throws Exception {
        File file = tmp.newFile();
        byte[] bytes = "file bytes".getBytes();
        Files.write(file.toPath(), bytes);
        assertArrayEquals(bytes, read(Uri.class, Uri.fromFile(file)));
        assertArrayEquals(bytes, read(File.class, file));
        assertArrayEquals(bytes, read(String.class, file.getPath()));
    }

    /**
     * A resource is a part of the package file, and the descriptor is that file's.
     */
    @Test
    public void resourceIdGivesTheDescriptorOfThePackageHoldingIt() throws Exception {
        // The descriptor covers the whole package file, not just the resource. Its bytes are
        // therefore read as ISO-8859-1 text, one char per byte with nothing lost, and the raw
        // resource bytes must appear somewhere inside it.
        byte[] png = RuntimeEnvironment.getApplication().getResources().openRawResource(R.drawable.loading).readAllBytes();
        String read = new String(read(Integer.class, R.drawable.loading), StandardCharsets.ISO_8859_1);
        assertTrue(read.contains(new String(png, StandardCharsets.ISO_8859_1)));
    }

    /**
     * The asset fetcher closes the descriptor it opened.
     */
    @Test
    public void assetDescriptorIsClosedOnCleanup() throws Exception {
        DataFetcher<ParcelFileDescriptor> fetcher = registry.getLoader(Uri.class, ParcelFileDescriptor.class)
                .loadFetcher(Uri.parse("file:///android_asset/note.txt"), 1, 1);
        ParcelFileDescriptor descriptor = fetcher.loadData(DataSource.NORMAL);
        // Checking validity before cleanup shows that the closed state below comes from cleanup,
        // not from a failed open.
        assertTrue(descriptor.getFileDescriptor().valid());
        fetcher.cleanup();
        assertFalse(descriptor.getFileDescriptor().valid());
    }
}
