package app.internal;

import android.os.IBinder;

/**
 * Stand-in for Play Core's binder-to-interface converter of a bound service (asset-pack copy in
 * app/oblanex, BinderConverter).
 */
public interface Converter {
    Object convert(IBinder binder);
}
