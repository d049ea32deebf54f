package app.crypto;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

import app.crypto.KeyCryptoException;

public
final class CipherUtil
{
  public static final String algorithm = KeyStoreHelper.keyAlgorithm;
  public static final String mode = KeyStoreHelper.blockMode;
  public static final String padding = KeyStoreHelper.encryptionPadding;

  /**
   *
   * Encrypts a byte array with a given SecretKey
   *
   * @param key Secret key with which the data has to be encrypted
   * @param bytes byte array which has to be encrypted
   * @return encrypted byte array
   * @throws KeyCryptoException if the encryption fails
   */
  public static
  byte[] encrypt(SecretKey key, byte[] bytes) throws KeyCryptoException
  {
    try
    {
      String separator = StringDecoder.StringDecryptor.decrypt(12167);
      Cipher cipher = Cipher.getInstance(algorithm + separator + mode + separator + padding);
      cipher.init(Cipher.ENCRYPT_MODE, key);
      return cipher.doFinal(bytes);
    }
    catch(GeneralSecurityException we)
    {
      throw new KeyCryptoException(we.getMessage(), we);
    }
  }

  /**
   *
   * Attempts to delete a key
   *
   * @param label alias of the key
   * @throws KeyCryptoException if key deletion fails
   */
  public static
  void checkKey(String label) throws KeyCryptoException
  {
    try
    {
      KeyStoreHelper.deleteKey(label);
    }
    catch(GeneralSecurityException | IOException | RuntimeException ge)
    {
      throw new KeyCryptoException(ge.getMessage(), ge);
    }
  }

  /**
   *
   * Returns the SecretKey object represented by the given alias
   *
   * @param alias label of the Secret key
   * @return Secret Key of the given alias
   * @throws KeyCryptoException When key is inaccessible
   */
  public static
  SecretKey loadKey(String alias) throws KeyCryptoException
  {
    try
    {
      return KeyFactory.parseKey(alias);
    }
    catch(IOException | GeneralSecurityException e)
    {
      throw new KeyCryptoException(e.getMessage(), e);
    }
  }
}
