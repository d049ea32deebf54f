package com.google.android.gms.common;

import android.content.Context;

import app.availability.SharedState;

/**
 * Stand-in for play-services-basement's GoogleCertificates statics as ServiceAvailability reads them: a the
 * certificate state, c the application context set once before the signature verifier is made.
 */
public final class b_2 {
    public static final SharedState a = new SharedState();
    public static Context c;

    private b_2() {
    }
}
