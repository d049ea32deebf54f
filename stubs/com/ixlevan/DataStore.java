package com.ixlevan;

/**
 * BouncyCastle's Polynomial (the minimal polynomial of a field extension) as the type that
 * app/crypto/CryptoSource.getStore returns; Descriptor is the one kind there is.
 */
public interface DataStore {
}
