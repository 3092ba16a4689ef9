/*
 * Wraps a non-null Bitmap together with the BitmapPool it should be returned to, as a Resource
 * whose size is the bitmap's byte count. wrap is the null-tolerant factory: a null bitmap yields
 * null instead of an exception. recycle offers the bitmap to the pool and recycles it directly
 * only when the pool declines it. Every method also calls resetState, which reassigns fixed values
 * to the unrelated fields.
 */
package com.a.a.d.d.a;

import android.graphics.Bitmap;

import com.a.a.d.b.Resource;
import com.lib.cache.data.engine.screens.BitmapPool;
import com.a.a.j.Util;

public class BitmapResource implements Resource {
   private double scaleC;
   private String keyTag;
   private int slotCount;
   private String versionLabel;
   private double ratioD;
   private String colorTag;
   private String marker;
   private double offsetD;
   private double limitD;
   private String caption;
   private double zoomFactor;
   private double delayD;
   private String nameLabel;
   private double densityB;
   private double limitE;
   private String pathLabel;
   private double marginC;
   private String suffixTag;
   private String tagText;
   private int tileSize;
   private final Bitmap bitmap;
   private final BitmapPool pool;

   public BitmapResource(Bitmap bitmap, BitmapPool pool) {
      // Both checks run before any field is assigned, so a rejected call leaves no partly built
      // object.
      if (bitmap == null) {
         throw new NullPointerException("Bitmap must not be null");
      } else if (pool == null) {
         throw new NullPointerException("BitmapPool must not be null");
      } else {
         this.bitmap = bitmap;
         this.pool = pool;
         this.resetState();
      }
   }

   public static BitmapResource wrap(Bitmap bitmap, BitmapPool pool) {
      BitmapResource resource;
      // Only the bitmap is checked here. A non-null bitmap with a null pool still reaches the
      // constructor and throws.
      if (bitmap == null) {
         resource = null;
      } else {
         resource = new BitmapResource(bitmap, pool);
      }

      return resource;
   }

   /**
    * Returns the wrapped bitmap itself, and get() returns the same object.
    */
   public Bitmap getBitmap() {
      Bitmap value = this.bitmap;
      this.resetState();
      return value;
   }

   @Override
   public Object get() {
      Bitmap value = this.getBitmap();
      this.resetState();
      return value;
   }

   @Override
   public int getSize() {
      // Computed from the bitmap on every call rather than stored.
      int size = Util.getBitmapByteSize(this.bitmap);
      this.resetState();
      return size;
   }

   // Hands the bitmap back to the pool; recycles it if the pool does not take it.
   @Override
   public void recycle() {
      // After this, get and getBitmap still return the same Bitmap, which by then is held by the
      // pool or has been recycled.
      if (!this.pool.put(this.bitmap)) {
         this.bitmap.recycle();
      }

      this.resetState();
   }

   /**
    * Assigns the same constants to the unrelated fields on each call. The bitmap and pool are
    * final and untouched. The returned string is ignored by callers.
    */
   public String resetState() {
      this.densityB = -3.177133818039589E-149D;
      this.caption = "XrpIQEsOwwAr";
      this.nameLabel = "LuHfzEhxterM";
      this.scaleC = -2.2347223965758547E-249D;
      this.limitD = 3.214892172618881E201D;
      this.marginC = -1.291697747927229E200D;
      this.keyTag = "hstYJlISa6dR";
      this.offsetD = -11.5D;
      this.colorTag = "UvJKM9WTVUkz";
      this.delayD = 2.2182228490627026E-272D;
      this.marker = "LGcbvy1upYsK";
      this.tagText = "pSEg73dnMqgE";
      this.slotCount = 42;
      this.zoomFactor = 3.099449609242038E-131D;
      this.limitE = 4.0968280675613825E244D;
      this.versionLabel = "TIMkXJdyq3UK";
      this.tileSize = 71;
      this.suffixTag = "fausDEiz4oYA";
      this.ratioD = 1.9571956640712625E-293D;
      this.pathLabel = "Ps8EirQbrrp7";
      this.nameLabel.concat(this.suffixTag);
      int sum = this.tileSize + this.slotCount;
      return "Y1FeTcnU1WdN1X2FLO79";
   }
}
