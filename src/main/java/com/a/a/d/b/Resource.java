package com.a.a.d.b;

/**
 * A loaded object together with its size in bytes and a way to let it go.
 */
public interface Resource {
   /**
    * Returns the held object.
    */
   Object b();

   /**
    * Returns the size of the held object in bytes.
    */
   int c();

   /**
    * Releases the held object; the resource must not be used afterwards.
    */
   void d();
}
