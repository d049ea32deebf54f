package com.ixlevan;

import android.content.Context;
import app.crypto.SecureProvider;

/**
 * Stand-in for the provider app/oblanex/ProgressButtonUtils.createProvider builds on the app's context
 * when its classes and Play services are present; written from that caller.
 */
public class i1_2 implements SecureProvider {
    public final Context context;

    public i1_2(Context context) {
        this.context = context;
    }
}
