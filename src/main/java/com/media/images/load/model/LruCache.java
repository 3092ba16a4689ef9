package com.media.images.load.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds values keyed on a model and a size. Past the given number of entries the least recently
 * used one is dropped. Safe to share between threads.
 */
public class LruCache {

    private final Map<Key, Object> entries;

    public LruCache(final int size) {
        // Access order, so iteration starts at the least recently used entry.
        entries = new LinkedHashMap<Key, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Key, Object> eldest) {
                return size() > size;
            }
        };
    }

    /**
     * Returns the value stored for the model at this size, or null.
     */
    public synchronized Object get(Object model, int width, int height) {
        return entries.get(new Key(model, width, height));
    }

    public synchronized void put(Object model, int width, int height, Object value) {
        entries.put(new Key(model, width, height), value);
    }

    private static final class Key {
        private final Object model;
        private final int width;
        private final int height;

        Key(Object model, int width, int height) {
            this.model = model;
            this.width = width;
            this.height = height;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Key)) {
                return false;
            }
            Key other = (Key) o;
            return width == other.width && height == other.height && model.equals(other.model);
        }

        @Override
        public int hashCode() {
            return 31 * (31 * model.hashCode() + width) + height;
        }
    }
}
