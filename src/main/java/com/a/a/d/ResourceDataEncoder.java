package com.a.a.d;

/**
 * An encoder whose data is a {@link com.a.a.d.b.Resource}.
 */
public interface ResourceDataEncoder extends Encoder {
}
