package com.a.a.d.d.a;

import android.graphics.Bitmap;

import com.a.a.d.b.Resource;
import com.a.a.j.Util;
import com.lib.cache.data.engine.screens.BitmapPool;

/**
 * Holds a {@link BitmapDrawableResource}; releasing it hands the drawable's bitmap to the pool.
 */
public class GlideBitmapDrawableResource implements Resource {
   private final BitmapDrawableResource drawable;
   private final BitmapPool bitmapPool;

   public GlideBitmapDrawableResource(BitmapDrawableResource drawable, BitmapPool bitmapPool) {
      this.drawable = drawable;
      this.bitmapPool = bitmapPool;
   }

   /**
    * Returns the drawable itself, the same object on every call.
    */
   @Override
   public Object b() {
      return this.drawable;
   }

   @Override
   public int c() {
      return Util.a(this.drawable.getBitmap());
   }

   // Hands the bitmap back to the pool; recycles it if the pool does not take it.
   @Override
   public void d() {
      Bitmap bitmap = this.drawable.getBitmap();
      if (!this.bitmapPool.a(bitmap)) {
         bitmap.recycle();
      }
   }
}
