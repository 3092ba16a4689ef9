// Outside code: the journal-based disk LRU cache the image loader was built against. This thin
// class hands every call on to the served disklrucache artifact.
package com.lib.cache.lru;

import java.io.File;
import java.io.IOException;

/**
 * A bounded cache of files on disk, evicting the least recently used entries.
 */
public final class DiskLruCache {
    private final com.bumptech.glide.disklrucache.DiskLruCache cache;

    private DiskLruCache(com.bumptech.glide.disklrucache.DiskLruCache cache) {
        this.cache = cache;
    }

    /**
     * Opens the cache in directory, creating it when absent. Each entry has valueCount files and
     * the cache holds at most maxSize bytes.
     */
    public static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize)
            throws IOException {
        return new DiskLruCache(
                com.bumptech.glide.disklrucache.DiskLruCache.open(directory, appVersion, valueCount, maxSize));
    }

    /**
     * Returns the entry of key, or null when it is absent or not yet readable.
     */
    public Value get(String key) throws IOException {
        com.bumptech.glide.disklrucache.DiskLruCache.Value value = cache.get(key);
        return value == null ? null : new Value(value);
    }

    /**
     * Returns an editor for the entry of key, or null when another edit is in progress.
     */
    public Editor edit(String key) throws IOException {
        com.bumptech.glide.disklrucache.DiskLruCache.Editor editor = cache.edit(key);
        return editor == null ? null : new Editor(editor);
    }

    /**
     * Returns true when an entry was removed.
     */
    public boolean remove(String key) throws IOException {
        return cache.remove(key);
    }

    /**
     * A readable entry.
     */
    public static final class Value {
        private final com.bumptech.glide.disklrucache.DiskLruCache.Value value;

        Value(com.bumptech.glide.disklrucache.DiskLruCache.Value value) {
            this.value = value;
        }

        public File getFile(int index) {
            return value.getFile(index);
        }
    }

    /**
     * Writes an entry: write the target files, then commit, or abort to drop them.
     */
    public static final class Editor {
        private final com.bumptech.glide.disklrucache.DiskLruCache.Editor editor;

        Editor(com.bumptech.glide.disklrucache.DiskLruCache.Editor editor) {
            this.editor = editor;
        }

        public File getTargetFile(int index) throws IOException {
            return editor.getFile(index);
        }

        public void commit() throws IOException {
            editor.commit();
        }

        public void abortUnlessCommitted() {
            editor.abortUnlessCommitted();
        }
    }
}
