/*
 * A BitmapTransformation that crops a bitmap to the requested width and height around its center.
 * It offers TransformationUtils.centerCrop a bitmap from the pool with the target size and config.
 * If the crop result is not that pooled bitmap, the pooled one is put back or recycled.
 */
package com.a.a.d.d.a;

import android.graphics.Bitmap;

import com.lib.cache.data.engine.screens.BitmapPool;

public class CenterCropTransform extends BitmapTransformation {
   private int cropOffset;
   private int cropWidth;
   private int cropHeight;

   public CenterCropTransform(BitmapPool pool) {
      super(pool);
      this.resetState();
   }

   @Override
   protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
      Bitmap.Config config;
      // A bitmap can report a null config. ARGB_8888 is then used so the pool lookup always has a
      // concrete config.
      if (toTransform.getConfig() != null) {
         config = toTransform.getConfig();
      } else {
         config = Bitmap.Config.ARGB_8888;
      }

      // May be null when the pool has no match. The null is passed on to centerCrop unchanged.
      Bitmap reused = pool.get(outWidth, outHeight, config);
      toTransform = TransformationUtils.centerCrop(reused, toTransform, outWidth, outHeight);
      // Give the pooled bitmap back if the crop did not use it.
      if (reused != null && reused != toTransform && !pool.put(reused)) {
         reused.recycle();
      }

      this.resetState();
      return toTransform;
   }

   @Override
   public String getId() {
      this.resetState();
      // The id is a fixed string shared by every instance, whatever pool it was built with.
      return "CenterCrop.com.bumptech.glide.load.resource.bitmap";
   }

   public String resetState() {
      this.cropHeight = 89;
      this.cropWidth = 30;
      this.cropOffset = 28;
      return "M6dKumlKvfiJrSRHTS2f";
   }
}
