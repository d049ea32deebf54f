package app.crypto;

/**
 * Key that additionally carries a variant number.
 */
public final class KeyWithVariant extends BaseKey {

  public int variant;

  public KeyWithVariant(byte[] key, byte[] salt, int uLimit, int variant) {
    super(key, salt, uLimit);
    this.variant = variant;
  }
}
