package com.ixlevan;

import app.crypto.PersistentValueStore;

/**
 * Stand-in for the security SDK's key info of a request, written from AuthSession: the stored value of the
 * client's value store, the server key and the auth method's name.
 */
public final class x2_2 {
    public final String storedValue;
    public final byte[] serverKey;
    public final String method;

    public x2_2(PersistentValueStore valueStore, byte[] serverKey, String method) {
        this.storedValue = valueStore == null ? null : valueStore.readStoredValue();
        this.serverKey = serverKey;
        this.method = method;
    }
}
