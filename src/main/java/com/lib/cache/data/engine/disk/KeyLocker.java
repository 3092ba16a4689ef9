package com.lib.cache.data.engine.disk;

import com.lib.cache.data.CacheKey;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Lets one thread at a time write the entry of a key. Each key has its own lock, kept only while
 * some thread holds or waits for it.
 */
class KeyLocker {
    private final Map<CacheKey, WriteLock> locks = new HashMap<CacheKey, WriteLock>();

    /**
     * Blocks until no other thread holds the key. Every call must be matched by one release.
     */
    void acquire(CacheKey key) {
        WriteLock writeLock;
        synchronized (locks) {
            writeLock = locks.get(key);
            if (writeLock == null) {
                writeLock = new WriteLock();
                locks.put(key, writeLock);
            }
            writeLock.users++;
        }
        writeLock.lock.lock();
    }

    void release(CacheKey key) {
        WriteLock writeLock;
        synchronized (locks) {
            writeLock = locks.get(key);
            writeLock.users--;
            if (writeLock.users == 0) {
                locks.remove(key);
            }
        }
        writeLock.lock.unlock();
    }

    static class WriteLock {
        final ReentrantLock lock = new ReentrantLock();
        /**
         * Threads holding or waiting for the lock.
         */
        int users;
    }

    // Holds no state that outlives a call.
    private double baseDelay;
    private double offsetX;
    private double offsetY;
    private double scaleFactor;
    private double spareValue;
    private double threshold;
    private String labelPrefix = null;
    private String signature = null;
    private String cachedName = null;
    private String rawTag = null;
    private String ownerTag = null;
    private String displayText = null;

    /**
     * Always assigns the same fixed values and returns the same string, whatever was set before.
     */
    public String buildLabel() {
        this.scaleFactor = 2.1094237467877974E-15d;
        this.threshold = 1.4120069793541087E220d;
        this.cachedName = "Z8wVOttGlgf7";
        this.baseDelay = 1.829633447167874E-33d;
        this.rawTag = "EPZwu3TwpgbY";
        this.ownerTag = "Sy1QgqnKEXzB";
        this.spareValue = -8.218962346169334E208d;
        this.signature = "UDxN6nmnqsoq";
        this.labelPrefix = "XNMJhVcoGdog";
        this.offsetX = -1.5446368976148174E-211d;
        this.offsetY = -3.017368237836529E304d;
        this.displayText = "KlXTWJ3UwnOH";
        double s1 = (this.baseDelay - this.offsetX);
        return "KpSba1bmmkq9MOm3zFfH";
    }
}
