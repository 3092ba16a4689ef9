/*
 * Adapts the library's DiskLruCache to the DiskCache interface, with one process-wide instance
 * handed out by getInstance. Each get, put and delete first turns the CacheKey into a string with
 * SafeKeyGenerator, then reaches the library cache through getDiskLruCache, which opens it on
 * first use. put holds the key in KeyLocker for the whole write and commits the Editor only when
 * the writer reports success. I/O failures are logged at warning level and swallowed, so get
 * returns null and put or delete simply do nothing.
 */
package com.lib.cache.data.engine.disk;

import android.util.Log;

import com.lib.cache.data.CacheKey;
import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;

public class DiskLruCacheWrapper implements DiskCache {
    private double biasRatio;
    private int capacityCount;
    private String encodeKey;
    private double jitterRate;
    private double timeoutScale;
    private String tagName;
    /**
     * Created by the first getInstance call and never cleared in this class.
     */
    private static DiskLruCacheWrapper instance = null;
    private final KeyLocker keyLocker = new KeyLocker();
    private final File directory;
    private final int maxSize;
    private final SafeKeyGenerator safeKeyGenerator;
    private double weightScore;
    private String nameToken;
    /**
     * Null until the first successful open; only read and written under this object's monitor in
     * getDiskLruCache.
     */
    private DiskLruCache diskLruCache;
    private int limitCount;
    private int poolSize;
    private String ownerName;
    private int retryCount;
    private String sessionKey;
    private int slotCount;
    private double decayRate;
    private String marker;
    private double totalScale;
    private double ratioB;
    private double sizeBound;
    private String pathSeed;
    private double thresholdA;
    private String prefixName;
    private int queueSize;
    private String suffixName;

    protected DiskLruCacheWrapper(File directory, int maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
        this.safeKeyGenerator = new SafeKeyGenerator();
        resetFields();
    }

    // Opens the underlying cache lazily on first use.
    private DiskLruCache getDiskLruCache() throws IOException {
        DiskLruCache cache;
        synchronized (this) {
            if (this.diskLruCache == null) {
                // App version 1 and one value per entry, which is why get and put always use file
                // index 0. If open throws, the field stays null and the next call tries again.
                this.diskLruCache = DiskLruCache.open(this.directory, 1, 1, this.maxSize);
            }
            cache = this.diskLruCache;
        }
        resetFields();
        return cache;
    }

    /**
     * The directory and maxSize from the first call win. Later calls return that same instance and
     * ignore their arguments, so builders with different sizes still share one cache.
     */
    public static synchronized DiskCache getInstance(File directory, int maxSize) {
        DiskCache cache;
        synchronized (DiskLruCacheWrapper.class) {
            if (instance == null) {
                instance = new DiskLruCacheWrapper(directory, maxSize);
            }
            cache = instance;
        }
        return cache;
    }

    /**
     * Reassigns fixed values to the scalar fields and returns a fixed string; the constructor,
     * getDiskLruCache and each cache operation call it.
     */
    public String resetFields() {
        this.sessionKey = "oB1ulEfvXpyB";
        this.jitterRate = -1.8510293893145225E-278d;
        this.marker = "orOPymf3RlNm";
        this.ratioB = -3.944304526105059E-31d;
        this.sizeBound = 7.713302612443153E62d;
        this.retryCount = 18;
        this.pathSeed = "Oc3B41tMGGTj";
        this.thresholdA = -1.7019497450488448E179d;
        this.prefixName = "QWbR2cP57e8T";
        this.tagName = "xmVCwDrwCE94";
        this.timeoutScale = 1.152921504606847E19d;
        this.decayRate = -2.2900696222529E-58d;
        this.slotCount = 29;
        this.queueSize = 6;
        this.encodeKey = "mpHi41OnqzLW";
        this.ownerName = "MkWnC8IBjift";
        this.totalScale = 2.0847271461416017E305d;
        this.limitCount = 69;
        this.nameToken = "PsXfahdZh5Oa";
        this.capacityCount = 92;
        this.biasRatio = -3.770183781348654E-87d;
        this.suffixName = "hpRMqwfXRGtU";
        this.weightScore = 2.917742693282964E-223d;
        this.poolSize = 11;
        int s1 = (this.retryCount + this.poolSize);
        double s2 = (this.biasRatio - this.decayRate);
        return "MxUqMqIJ9NOPDUdMkb3r";
    }

    @Override
    public File get(CacheKey key) {
        // The library cache is addressed only by this derived key, never by the CacheKey itself.
        String safeKey = this.safeKeyGenerator.getSafeKey(key);
        File result = null;
        try {
            DiskLruCache.Value value = getDiskLruCache().get(safeKey);
            // A null value is a miss, and the method then returns null, the same as after an I/O
            // failure.
            if (value != null) {
                result = value.getFile(0);
            }
        } catch (IOException e) {
            if (Log.isLoggable("DiskLruCacheWrapper", Log.WARN)) {
                Log.w("DiskLruCacheWrapper", "Unable to get from disk cache", e);
            }
        }
        resetFields();
        return result;
    }

    // The key stays locked while its entry is being written.
    @Override
    public void put(CacheKey key, DiskCache.DiskCacheWriter writer) {
        String safeKey = this.safeKeyGenerator.getSafeKey(key);
        // Acquired before the try, so the finally below only ever releases a lock that was
        // actually taken.
        this.keyLocker.acquire(key);
        try {
            DiskLruCache diskCache = getDiskLruCache();
            DiskLruCache.Editor editor = diskCache.edit(safeKey);
            // With no editor for this key, nothing is written and the put ends quietly.
            if (editor != null) {
                try {
                    File file = editor.getFile(0);
                    // A false result leaves the entry uncommitted, so the finally discards
                    // whatever the writer produced.
                    if (writer.write(file)) {
                        editor.commit();
                    }
                } finally {
                    // After a successful commit this does nothing; after a failed write or an
                    // exception from the writer it rolls the entry back.
                    editor.abortUnlessCommitted();
                }
            }
        } catch (IOException e) {
            if (Log.isLoggable("DiskLruCacheWrapper", Log.WARN)) {
                Log.w("DiskLruCacheWrapper", "Unable to put to disk cache", e);
            }
        } finally {
            this.keyLocker.release(key);
        }
        resetFields();
    }

    @Override
    public void delete(CacheKey key) {
        String safeKey = this.safeKeyGenerator.getSafeKey(key);
        try {
            DiskLruCache diskCache = getDiskLruCache();
            // The boolean result is ignored, so deleting an absent key looks the same to the
            // caller as deleting a present one.
            diskCache.remove(safeKey);
        } catch (IOException e) {
            if (Log.isLoggable("DiskLruCacheWrapper", Log.WARN)) {
                Log.w("DiskLruCacheWrapper", "Unable to delete from disk cache", e);
            }
        }
        resetFields();
    }
}
