/*
 * Turns a binder received from a bound service into the ServiceInterface used to talk to it. A
 * null binder yields null.
 */
package app.oblanex;

import android.os.IBinder;
import android.os.IInterface;

import app.internal.Converter;
import app.internal.ServiceInterface;
import app.internal.ServiceProxy;
import app.strings.StringDecoder;

public final class BinderConverter implements Converter {

    public static final BinderConverter INSTANCE;

    static {
        BinderConverter binderConverter = new BinderConverter();
        INSTANCE = binderConverter;
    }

    @Override
    public final Object convert(IBinder binder) {
        ServiceInterface service = null;
        if (binder != null) {
            // When the binder lives in this process, its local interface is used directly.
            // Otherwise it is wrapped in a ServiceProxy that forwards calls across the binder.
            IInterface queryLocal = binder.queryLocalInterface(StringDecoder.decode(10532));
            if (queryLocal instanceof ServiceInterface) {
                service = (ServiceInterface) queryLocal;
            } else {
                service = new ServiceProxy(binder);
            }
        }
        return service;
    }
}
