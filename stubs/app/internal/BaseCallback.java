package app.internal;

import android.os.Bundle;
import binder.InterfaceStub;
import java.util.List;

/**
 * Stand-in for the AIDL stub of the asset-module service's callback (asset-pack copy,
 * app/oblanex/AssetPackCallback): the binder handed to each service call, on which the service
 * answers with a result, the pack states, a removal or a cancel.
 */
public abstract class BaseCallback extends InterfaceStub {
    public BaseCallback() {
        super(null, 0);
    }

    public abstract void onResult(Bundle bundle, Bundle result);

    public abstract void onStates(List<Bundle> states);

    public abstract void onRemove(Bundle removed, Bundle deleted);

    public abstract void onCancel(Bundle cancels);
}
