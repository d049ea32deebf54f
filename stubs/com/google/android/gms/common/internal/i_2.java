package com.google.android.gms.common.internal;

/**
 * Stand-in for play-services-basement's MetadataValueReader statics as ServiceAvailability uses them: a the lock,
 * b whether the manifest was read, c the services version read from it.
 */
public final class i_2 {
    public static final Object a = new Object();
    public static boolean b;
    public static int c;

    private i_2() {
    }
}
