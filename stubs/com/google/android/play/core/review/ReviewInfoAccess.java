package com.google.android.play.core.review;

import android.app.PendingIntent;

/**
 * Play review's ReviewInfo, whose two abstract members are package-private, made implementable from outside its
 * package: the real zza (the review flow's PendingIntent) and zzb (the flag ReviewInfoImpl keeps) hand on to the
 * public b and d that app/review's ReviewInfoImpl implements.
 */
public abstract class ReviewInfoAccess extends ReviewInfo {

    public abstract PendingIntent b();

    public abstract boolean d();

    @Override
    final PendingIntent zza() {
        return b();
    }

    @Override
    final boolean zzb() {
        return d();
    }
}
