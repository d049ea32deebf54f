package app.internal;

import android.os.IBinder;

/**
 * Stand-in for Play Core's binder-to-interface converter of a bound service (asset-pack copy in
 * app/oblanex, BinderConverter).
 */
public interface Converter {
    Object convert(IBinder binder);

    /** convert under the name the copy's service connection calls it by (core.ServiceBinding.stubFactory). */
    default Object asInterface(IBinder binder) {
        return convert(binder);
    }
}
