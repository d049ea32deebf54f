package app.util;

import com.google.android.datatransport.Transformer;

public final class ByteArrayAdapter implements Transformer {

  public static final ByteArrayAdapter INSTANCE = new ByteArrayAdapter();

  /**
   * Only casts: returns the same array, throws ClassCastException for a non-byte[] value, and
   * passes null through.
   */
  @Override
  public final Object apply(Object fragment) {
    byte[] result = (byte[]) fragment;

    return result;
  }
}
