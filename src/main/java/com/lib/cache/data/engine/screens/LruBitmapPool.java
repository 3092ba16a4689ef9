package com.lib.cache.data.engine.screens;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.a.a.j.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link BitmapPool} holding mutable bitmaps up to a total size in bytes. When a new bitmap
 * pushes the total over the limit, the bitmaps put longest ago are recycled and dropped.
 */
public class LruBitmapPool implements BitmapPool {
    private final int maxSize;
    /**
     * Oldest first: a bitmap is added at the end, and eviction takes from the front.
     */
    private final List<Bitmap> bitmaps = new ArrayList<Bitmap>();
    private int currentSize;

    public LruBitmapPool(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Refuses recycled and immutable bitmaps, which cannot be drawn into, and bitmaps larger than
     * the whole pool.
     */
    @Override
    public synchronized boolean put(Bitmap bitmap) {
        if (bitmap.isRecycled() || !bitmap.isMutable() || Util.getBitmapByteSize(bitmap) > maxSize) {
            return false;
        }
        bitmaps.add(bitmap);
        currentSize += Util.getBitmapByteSize(bitmap);
        while (currentSize > maxSize) {
            Bitmap evicted = bitmaps.remove(0);
            currentSize -= Util.getBitmapByteSize(evicted);
            evicted.recycle();
        }
        return true;
    }

    /**
     * The most recently put match is handed back, cleared to transparent.
     */
    @Override
    public synchronized Bitmap get(int width, int height, Bitmap.Config config) {
        for (int i = bitmaps.size() - 1; i >= 0; i--) {
            Bitmap bitmap = bitmaps.get(i);
            if (bitmap.getWidth() == width && bitmap.getHeight() == height && bitmap.getConfig() == config) {
                bitmaps.remove(i);
                currentSize -= Util.getBitmapByteSize(bitmap);
                bitmap.eraseColor(Color.TRANSPARENT);
                return bitmap;
            }
        }
        return null;
    }
}
