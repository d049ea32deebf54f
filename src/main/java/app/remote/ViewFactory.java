package app.remote;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.view.View;

import app.crash.StringDecoder;
import com.google.android.gms.dynamic.RemoteCreator;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Loads the module named in the constructor and hands out its ExtraParams interface.
 */
public final class ViewFactory extends RemoteCreator {
    public static final ViewFactory INSTANCE = new ViewFactory();

	public ViewFactory() {
		super(StringDecoder.decode(8945));
	}

    @Override
    public final Object getRemoteCreator(IBinder binder) {
        ExtraParams extraParams;
        // A null binder gives null rather than a proxy.
        if (binder == null) {
            extraParams = null;
        } else {
            IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.decode(8948));
            // An in-process binder is returned as is; any other gets a new ExtraParams wrapper.
            extraParams = queryLocalInterface instanceof ExtraParams ? (ExtraParams) queryLocalInterface : new ExtraParams(binder);
        }
        return extraParams;
    }

	public static View createView(Context context, int minorVersion, int patchVersion) throws RemoteCreator.RemoteCreatorException {
		try {
			// Always sends major version 1 and no scopes; any failure, a wrong cast included,
			// becomes a LoadException naming both versions.
			return (View) ObjectWrapper.unwrap(((ExtraParams) INSTANCE.getRemoteCreatorInstance(context)).newView(ObjectWrapper.wrap(context), new ScopeParams(1, minorVersion, patchVersion, null)));
		} catch (Exception e) {
			throw new RemoteCreator.RemoteCreatorException(new StringBuilder(64).append(NativeUtil.decode(8946)).append(minorVersion).append(NativeUtil.decode(8947)).append(patchVersion).toString(), e);
		}
	}
}
