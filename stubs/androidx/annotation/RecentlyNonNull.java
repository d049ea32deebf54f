package androidx.annotation;

/** Stand-in for androidx.annotation.RecentlyNonNull (a marker the Play Services copies carry; no registry serves it). */
public @interface RecentlyNonNull {}
