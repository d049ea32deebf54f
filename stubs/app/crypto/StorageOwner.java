package app.crypto;

/**
 * Stand-in for the security SDK's storage backend as SharedPrefsStore holds it, written from its callers: the
 * store casts it to NativeStore, which implements it.
 */
public interface StorageOwner {
}
