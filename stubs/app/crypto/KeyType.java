package app.crypto;

/**
 * Stand-in for the security SDK's key type that WrappedKey holds its value with, written from WrappedKey, which
 * only compares and hashes it.
 */
public class KeyType {
}
