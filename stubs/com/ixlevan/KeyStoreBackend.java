package com.ixlevan;

import android.content.Context;

/**
 * Stand-in for the security SDK's key-store backend of a controller (SessionFactory), written from its caller: the
 * application context the key store is reached through.
 */
public class KeyStoreBackend {
    public final Context context;

    public KeyStoreBackend(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
