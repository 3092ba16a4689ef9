package com.a.a.d.d.a;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * Bitmap transformations drawn through a Canvas.
 */
public final class TransformationUtils {
   private TransformationUtils() {
   }

   /**
    * Scales toCrop until it fills width x height, keeping its aspect ratio, and keeps the middle.
    * The result is drawn into reuse when given (it must be width x height), otherwise into a new
    * bitmap. A toCrop of exactly that size is returned itself.
    */
   public static Bitmap centerCrop(Bitmap reuse, Bitmap toCrop, int width, int height) {
      if (toCrop.getWidth() == width && toCrop.getHeight() == height) {
         return toCrop;
      }

      float scale;
      float dx = 0.0F;
      float dy = 0.0F;
      // Scale by the side that needs the larger factor; the other side then overflows and is
      // cropped equally on both ends.
      if (toCrop.getWidth() * height > width * toCrop.getHeight()) {
         scale = (float)height / toCrop.getHeight();
         dx = (width - toCrop.getWidth() * scale) * 0.5F;
      } else {
         scale = (float)width / toCrop.getWidth();
         dy = (height - toCrop.getHeight() * scale) * 0.5F;
      }

      Matrix matrix = new Matrix();
      matrix.setScale(scale, scale);
      matrix.postTranslate((float)((int)(dx + 0.5F)), (float)((int)(dy + 0.5F)));
      Bitmap result = reuse;
      if (result == null) {
         Bitmap.Config config = toCrop.getConfig() != null ? toCrop.getConfig() : Bitmap.Config.ARGB_8888;
         result = Bitmap.createBitmap(width, height, config);
      }

      result.setHasAlpha(toCrop.hasAlpha());
      Canvas canvas = new Canvas(result);
      canvas.drawBitmap(toCrop, matrix, new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG));
      return result;
   }
}
