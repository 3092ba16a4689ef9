package com.a.a.d.b;

/**
 * A loaded object together with its size in bytes and a way to let it go.
 */
public interface Resource {
   /**
    * Returns the held object.
    */
   Object get();

   /**
    * Returns the size of the held object in bytes.
    */
   int getSize();

   /**
    * Releases the held object; the resource must not be used afterwards.
    */
   void recycle();
}
