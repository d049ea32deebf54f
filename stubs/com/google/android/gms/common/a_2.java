package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * play-services-basement's GoogleSignatureVerifier under its minified name, as app/availability's
 * ServiceAvailability uses it: a holds the shared instance, b checks a package's signature (the real zzb).
 */
public class a_2 extends GoogleSignatureVerifier {
    public static a_2 a;

    public a_2(Context context) {
        super(context);
    }

    public static boolean b(PackageInfo packageInfo, boolean allowTestKeys) {
        return GoogleSignatureVerifier.zzb(packageInfo, allowTestKeys);
    }
}
