/*
 * Checks DiskCacheBuilder and StubDiskCache. The builder returns null when its supplier gives a
 * path that is a plain file. Otherwise it returns a cache in which an entry is kept only if its
 * writer returns true, an equal key finds it, and delete removes it. The stub never calls the
 * writer and keeps nothing.
 */
package com.lib.cache.data.engine.disk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lib.cache.data.CacheKey;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiskCacheBuilderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes text to the given file no matter what, then returns success, so the test decides
     * whether the cache keeps what was written.
     */
    private static DiskCache.DiskCacheWriter writer(String text, boolean success) {
        return file -> {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(text.getBytes("UTF-8"));
            } catch (IOException e) {
                // The writer's signature cannot throw IOException, so a write failure is rethrown
                // unchecked and fails the test.
                throw new RuntimeException(e);
            }
            return success;
        };
    }

    /**
     * One method for the whole cache: the cache is shared by the process and keeps its first
     * directory.
     */
    @Test
    public void buildsACacheThatKeepsCommittedEntries() throws Exception {
        File plainFile = folder.newFile("plain");
        // An existing plain file cannot serve as the cache directory, so build gives null.
        assertNull(new DiskCacheBuilder(() -> plainFile, 1 << 20).build());

        DiskCache cache = new DiskCacheBuilder(() -> new File(folder.getRoot(), "cache"), 1 << 20).build();
        CacheKey key = new CacheKey("http://host/a.png");
        // The writer filled the file but returned false, so no entry is kept.
        cache.put(key, writer("failed", false));
        assertNull(cache.get(key));

        cache.put(key, writer("image", true));
        // A new but equal CacheKey finds the entry, so lookup goes by key value, not identity.
        File file = cache.get(new CacheKey("http://host/a.png"));
        assertEquals("image", new String(Files.readAllBytes(file.toPath()), "UTF-8"));

        cache.delete(key);
        assertNull(cache.get(key));
    }

    @Test
    public void stubCacheKeepsNothing() {
        DiskCache cache = new StubDiskCache();
        CacheKey key = new CacheKey("key");
        cache.put(key, file -> {
            throw new AssertionError("writer called");
        });
        assertNull(cache.get(key));
    }
}
