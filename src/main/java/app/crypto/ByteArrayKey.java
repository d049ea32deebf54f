package app.crypto;

import java.util.Arrays;

/**
 * Byte array paired with an int tag, comparable by value for use as a hash key.
 */
public final class ByteArrayKey {

  public byte[] data;
  public int tag;

  public ByteArrayKey(byte[] data, final int tag) {
    this.data = androidx.camera.core.b_2.d(data);
    this.tag = tag;
  }

  @Override
  public final boolean equals(final Object object) {
    if (!(object instanceof ByteArrayKey)) return false;
    ByteArrayKey other = (ByteArrayKey) object;
    if (other.tag != this.tag) return false;
    return Arrays.equals(data, other.data);
  }

  @Override
  public final int hashCode() {
    return tag ^ androidx.camera.core.b_2.j(data);
  }
}
