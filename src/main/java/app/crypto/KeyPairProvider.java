/*
 * Supplies a SessionHandle through its single getKeyPair method.
 */
package app.crypto;

public interface KeyPairProvider {

  SessionHandle getKeyPair();
}
