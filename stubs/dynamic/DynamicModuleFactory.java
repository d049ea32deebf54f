package dynamic;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.dynamic.RemoteCreator;

/**
 * play-services-basement's RemoteCreator under the name app/remote/ViewFactory extends: loadModule loads the named
 * creator class from the services' remote context (the real getRemoteCreatorInstance) and hands its binder to
 * asInterface; a failure comes out as LoadException (a real RemoteCreatorException).
 */
public abstract class DynamicModuleFactory extends RemoteCreator<Object> {

    protected DynamicModuleFactory(String className) {
        super(className);
    }

    public abstract Object asInterface(IBinder binder);

    @Override
    protected final Object getRemoteCreator(IBinder binder) {
        return asInterface(binder);
    }

    public final Object loadModule(Context context) throws LoadException {
        try {
            return getRemoteCreatorInstance(context);
        } catch (RemoteCreator.RemoteCreatorException e) {
            throw new LoadException(e.getMessage(), e);
        }
    }

    /** RemoteCreator's RemoteCreatorException under the name ViewFactory throws. */
    public static class LoadException extends RemoteCreator.RemoteCreatorException {
        public LoadException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
