package com.lib.cache.data.engine.disk;

import com.lib.cache.data.CacheKey;

import java.io.File;

/**
 * Keeps one file per {@link CacheKey}.
 */
public interface DiskCache {
    /**
     * Writes an entry's data into the file it is given.
     */
    interface DiskCacheWriter {
        /**
         * Returns true when the file was written and the entry should be kept.
         */
        boolean write(File file);
    }

    /**
     * Makes the disk cache, or returns null when it cannot be made.
     */
    interface DiskCacheFactory {
        DiskCache build();
    }

    /**
     * Returns the file of the entry, or null when there is none.
     */
    File get(CacheKey key);

    void put(CacheKey key, DiskCacheWriter writer);

    void delete(CacheKey key);
}
