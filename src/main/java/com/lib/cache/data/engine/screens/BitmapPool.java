package com.lib.cache.data.engine.screens;

import android.graphics.Bitmap;

/**
 * Keeps bitmaps that are no longer shown so that later loads can draw into them instead of
 * allocating new ones.
 */
public interface BitmapPool {
    /**
     * Offers a bitmap to the pool. When this returns false the pool did not take it and the caller
     * should recycle it.
     */
    boolean put(Bitmap bitmap);

    /**
     * Removes and returns a pooled bitmap of exactly this width, height and config, or null when
     * there is none. It is cleared to transparent.
     */
    Bitmap get(int width, int height, Bitmap.Config config);
}
