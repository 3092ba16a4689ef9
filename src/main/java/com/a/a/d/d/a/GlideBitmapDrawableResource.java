package com.a.a.d.d.a;

import com.a.a.d.b.Resource;
import com.lib.cache.data.engine.screens.BitmapPool;

/**
 * Holds a {@link BitmapDrawableResource}; its size and release are those of the drawable's bitmap
 * as a {@link BitmapResource}.
 */
public class GlideBitmapDrawableResource implements Resource {
   private final BitmapDrawableResource drawable;
   private final BitmapResource bitmapResource;

   public GlideBitmapDrawableResource(BitmapDrawableResource drawable, BitmapPool bitmapPool) {
      this.drawable = drawable;
      this.bitmapResource = new BitmapResource(drawable.getBitmap(), bitmapPool);
   }

   /**
    * Returns the drawable itself, the same object on every call.
    */
   @Override
   public Object get() {
      return this.drawable;
   }

   @Override
   public int getSize() {
      return this.bitmapResource.getSize();
   }

   // Hands the bitmap back to the pool; recycles it if the pool does not take it.
   @Override
   public void recycle() {
      this.bitmapResource.recycle();
   }
}
