/*
 * Wraps a decoded Bitmap as a still AnimatableDrawable so it can go wherever animated drawables
 * are expected; it reports a density-scaled intrinsic size, stretches the bitmap to its bounds and
 * applies alpha and the colour filter through one Paint.
 */
package com.a.a.d.d.a;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;

import com.belvarel.core.load.resource.drawable.AnimatableDrawable;

/**
 * Draws a Bitmap scaled into its bounds. It never animates, so the animation calls do nothing.
 */
public class BitmapDrawableResource extends AnimatableDrawable {
   /**
    * Dithering and bitmap filtering smooth the image when the bitmap is scaled to the bounds.
    */
   private final Paint paint = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
   private final Bitmap bitmap;
   private final int width;
   private final int height;

   /**
    * The intrinsic size is the bitmap's size scaled from its density to the resources' density.
    */
   public BitmapDrawableResource(Resources resources, Bitmap bitmap) {
      this.bitmap = bitmap;
      // Example: a 100-pixel-wide bitmap of density 160 on a 320-density display reports a width
      // of 200.
      this.width = bitmap.getScaledWidth(resources.getDisplayMetrics());
      this.height = bitmap.getScaledHeight(resources.getDisplayMetrics());
   }

   public Bitmap getBitmap() {
      return this.bitmap;
   }

   @Override
   public void draw(Canvas canvas) {
      // A null source rectangle draws the whole bitmap, stretched to the bounds without keeping
      // its aspect ratio.
      canvas.drawBitmap(this.bitmap, null, this.getBounds(), this.paint);
   }

   @Override
   public int getIntrinsicWidth() {
      return this.width;
   }

   @Override
   public int getIntrinsicHeight() {
      return this.height;
   }

   @Override
   public void setAlpha(int alpha) {
      this.paint.setAlpha(alpha);
      this.invalidateSelf();
   }

   @Override
   public void setColorFilter(ColorFilter colorFilter) {
      this.paint.setColorFilter(colorFilter);
      this.invalidateSelf();
   }

   @Override
   public int getOpacity() {
      // Opaque only when the bitmap has no alpha channel and the paint's alpha is full; after
      // setAlpha(128) it reports translucent.
      return !this.bitmap.hasAlpha() && this.paint.getAlpha() == 255 ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
   }

   @Override
   public boolean isAnimated() {
      return false;
   }

   @Override
   public void setLoopCount(int loopCount) {
   }

   @Override
   public void start() {
   }

   @Override
   public void stop() {
   }

   @Override
   public boolean isRunning() {
      return false;
   }
}
