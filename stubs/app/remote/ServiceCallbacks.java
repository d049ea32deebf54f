package app.remote;

import android.os.IInterface;

/** Stand-in for the Play Services copy's IGmsCallbacks interface, which CallbackStub implements. */
public interface ServiceCallbacks extends IInterface {
}
