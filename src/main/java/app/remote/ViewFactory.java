/*
 * Loads a dynamic module and asks it to build a View. asInterface wraps a binder as ExtraParams,
 * preferring a same-process object. createView passes the context and a ScopeParams of version 1
 * with the given minor and patch numbers.
 */
package app.remote;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.view.View;

import app.crash.StringDecoder;
import dynamic.DynamicModuleFactory;
import dynamic.ObjectWrapper;

public final class ViewFactory extends DynamicModuleFactory {
    public static final ViewFactory INSTANCE = new ViewFactory();

	public ViewFactory() {
		super(StringDecoder.decode(8945));
	}

    @Override
    public final Object asInterface(IBinder binder) {
        ExtraParams extraParams;
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            extraParams = null;
        } else {
            IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.decode(8948));
            extraParams = queryLocalInterface instanceof ExtraParams ? (ExtraParams) queryLocalInterface : new ExtraParams(binder);
        }
        return extraParams;
    }

	public static View createView(Context context, int minorVersion, int patchVersion) throws DynamicModuleFactory.LoadException {
		try {
			return (View) ObjectWrapper.unwrap(((ExtraParams) INSTANCE.loadModule(context)).newView(new ObjectWrapper<>(context), new ScopeParams(1, minorVersion, patchVersion, null)));
		} catch (Exception e) {
			// Any failure, including a failed cast of the result, is wrapped in a LoadException
			// whose message carries both numbers.
			throw new DynamicModuleFactory.LoadException(new StringBuilder(64).append(StringDecoder.decode(8946)).append(minorVersion).append(StringDecoder.decode(8947)).append(patchVersion).toString(), e);
		}
	}
}
