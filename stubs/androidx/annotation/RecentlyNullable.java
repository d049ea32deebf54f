package androidx.annotation;

/** Stand-in for androidx.annotation.RecentlyNullable (a marker the Play Services copies carry; no registry serves it). */
public @interface RecentlyNullable {}
