package com.a.a.d;

import com.a.a.d.b.Resource;

/**
 * Turns a resource into one fitted to an output size.
 */
public interface Transformation {
   /**
    * Returns the transformed resource, or the given one when nothing had to change.
    */
   Resource transform(Resource resource, int outWidth, int outHeight);

   /**
    * Returns an id that tells this transformation's output apart from other transformations'.
    */
   String getId();
}
