package binder;

import android.os.IBinder;

/** Stand-in for Play Core's binder-to-interface converter, which ReviewServiceConverter implements. */
public interface BinderConverter {

    Object convert(IBinder binder);
}
