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

    /**
     * Named, not anonymous: the name KeyLocker$1 belongs to another class of this package.
     */
    static class WriteLock {
        final ReentrantLock lock = new ReentrantLock();
        /**
         * Threads holding or waiting for the lock.
         */
        int users;
    }
}
