package app.util;

import com.google.android.datatransport.Transformer;

public final class ByteArrayCopier implements Transformer {

  public static final ByteArrayCopier INSTANCE = new ByteArrayCopier();

  /**
   * Returns the same array instance; no copy is made. A non-byte[] value throws
   * ClassCastException.
   */
  @Override
  public final Object apply(Object text) {
    byte[] value = (byte[]) text;

    return value;
  }
}
