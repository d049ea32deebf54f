package com.google.android.gms.common.internal;

/** A Play Services internal named only as the parameter of one runtime.misc.ActionHolder constructor (type 3). */
public class e_2 {
}
