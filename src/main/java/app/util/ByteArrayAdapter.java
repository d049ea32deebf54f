/*
 * Converter that returns its argument as the same byte[] reference; any other type fails the cast
 * with ClassCastException.
 */
package app.util;

import app.payload.Converter;

public final class ByteArrayAdapter implements Converter {

  public static final ByteArrayAdapter INSTANCE = new ByteArrayAdapter();

  @Override
  public final Object convert(Object fragment) {
    byte[] result = (byte[]) fragment;

    return result;
  }
}
