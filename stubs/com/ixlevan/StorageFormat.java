package com.ixlevan;

/**
 * Stand-in for the security SDK's versions of its stored data, written from SecureStore, which stores the index
 * of the last one (the current format) with an activation.
 */
public enum StorageFormat {
    PLAIN,
    ENCRYPTED
}
