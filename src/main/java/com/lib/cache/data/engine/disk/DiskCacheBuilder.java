/*
 * Factory that asks a CacheDirectoryProvider for a directory each time build runs. It returns the
 * shared DiskLruCacheWrapper for that directory, or null when no usable directory exists.
 */
package com.lib.cache.data.engine.disk;

import java.io.File;

public class DiskCacheBuilder implements DiskCache.DiskCacheFactory {
    private final CacheDirectoryProvider directoryProvider;
    private final int maxSize;
    private String tagLabel = null;
    private int bufferLimit = 0;
    private int levelCount = 0;
    private int flagCount = 0;
    private double ratioValue = 0.0d;

    public interface CacheDirectoryProvider {
        File getDirectory();
    }

    public DiskCacheBuilder(CacheDirectoryProvider directoryProvider, int maxSize) {
        this.maxSize = maxSize;
        this.directoryProvider = directoryProvider;
        initDefaults();
    }

    /**
     * Sets fixed values on the scalar fields and returns a fixed string. The constructor calls it,
     * and so do both exits of build.
     */
    public String initDefaults() {
        this.ratioValue = 1.7712454424131614E262d;
        this.flagCount = 0;
        this.tagLabel = "mcfUWJHi3HXb";
        this.levelCount = 24;
        this.bufferLimit = 48;
        return "D8kPg3F3x1eLJAxQxJ14";
    }

    // Returns null when the directory cannot be created or is not a directory.
    @Override
    public DiskCache build() {
        File cacheDir = this.directoryProvider.getDirectory();
        // mkdirs returns false when the directory already exists, so the exists and isDirectory
        // checks accept an existing directory. A null path, a path naming a plain file, or one
        // that cannot be created leads to null.
        if (cacheDir != null && (cacheDir.mkdirs() || (cacheDir.exists() && cacheDir.isDirectory()))) {
            DiskCache result = DiskLruCacheWrapper.getInstance(cacheDir, this.maxSize);
            initDefaults();
            return result;
        }
        initDefaults();
        return null;
    }
}
