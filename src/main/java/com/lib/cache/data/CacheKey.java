package com.lib.cache.data;

/**
 * The key of a cache entry. Keys with the same id are equal and name the same entry.
 */
public final class CacheKey {
    private final String id;

    public CacheKey(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKey && id.equals(((CacheKey) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
