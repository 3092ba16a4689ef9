package com.a.a.d.d.a;

import android.graphics.Bitmap;

import com.a.a.d.Transformation;
import com.a.a.d.b.Resource;
import com.lib.cache.data.engine.screens.BitmapPool;

/**
 * A transformation of Bitmap resources. Subclasses transform the bitmap; this class unwraps it and
 * wraps the result.
 */
public abstract class BitmapTransformation implements Transformation {
   private final BitmapPool bitmapPool;

   public BitmapTransformation(BitmapPool bitmapPool) {
      this.bitmapPool = bitmapPool;
   }

   /**
    * The resource must hold a Bitmap. When the subclass hands back the same bitmap, the same
    * resource is returned.
    */
   @Override
   public Resource transform(Resource resource, int outWidth, int outHeight) {
      Bitmap toTransform = (Bitmap)resource.get();
      Bitmap transformed = this.transform(this.bitmapPool, toTransform, outWidth, outHeight);
      if (toTransform == transformed) {
         return resource;
      }

      return BitmapResource.wrap(transformed, this.bitmapPool);
   }

   /**
    * Returns toTransform fitted to outWidth x outHeight, or toTransform itself when it already
    * fits. The pool may supply a bitmap to draw into.
    */
   protected abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);
}
