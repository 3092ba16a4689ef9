package com.a.a.d;

import java.io.OutputStream;

/**
 * Writes data to a stream.
 */
public interface b_2 {
   /**
    * Returns an id that tells this encoder's output apart from other encoders'.
    */
   String a();

   /**
    * Writes data to the stream and returns whether anything usable was written.
    */
   boolean a(Object data, OutputStream os);
}
