/*
 * An identity Transformation: transform returns the given resource whatever target width and
 * height are passed, and getId returns an empty string. getInstance serves one shared instance.
 */
package com.a.a.d.d;

import com.a.a.d.Transformation;
import com.a.a.d.b.Resource;

public class PassThroughTransform implements Transformation {
   private static final Transformation INSTANCE = new PassThroughTransform();
   private int sampleCount;
   private int marginSize;

   public PassThroughTransform() {
      this.resetState();
   }

   public static PassThroughTransform getInstance() {
      // The cast holds because INSTANCE is always created as a PassThroughTransform.
      return (PassThroughTransform)INSTANCE;
   }

   public String resetState() {
      this.sampleCount = 56;
      this.marginSize = 39;
      return "bIcDoCtvRJW7gxtgxK81";
   }

   // Returns the resource unchanged.
   @Override
   public Resource transform(Resource resource, int outWidth, int outHeight) {
      this.resetState();
      return resource;
   }

   @Override
   public String getId() {
      this.resetState();
      return "";
   }
}
