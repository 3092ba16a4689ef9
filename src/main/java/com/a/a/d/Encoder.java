package com.a.a.d;

import java.io.OutputStream;

/**
 * Writes data to a stream.
 */
public interface Encoder {
   /**
    * Returns an id that tells this encoder's output apart from other encoders'.
    */
   String getId();

   /**
    * Writes data to the stream and returns whether anything usable was written.
    */
   boolean encode(Object data, OutputStream os);
}
