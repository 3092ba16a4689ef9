package com.a.a.j;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Small helpers shared by the image loader.
 */
public final class Util {
   private Util() {
   }

   /**
    * Returns the bytes of memory the bitmap holds.
    */
   public static int getBitmapByteSize(Bitmap bitmap) {
      return bitmap.getAllocationByteCount();
   }

   /**
    * Returns a new list with the collection's elements, so callers can iterate while the collection
    * changes.
    */
   public static <T> List<T> getSnapshot(Collection<T> other) {
      return new ArrayList<T>(other);
   }
}
