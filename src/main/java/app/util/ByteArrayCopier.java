/*
 * Converter that casts its argument to byte[] and returns that same reference, failing fast with
 * ClassCastException on other types.
 */
package app.util;

import app.payload.Converter;

public final class ByteArrayCopier implements Converter {

  public static final ByteArrayCopier INSTANCE = new ByteArrayCopier();

  @Override
  public final Object convert(Object text) {
    byte[] value = (byte[]) text;

    return value;
  }
}
