/*
 * An IpcRequest with message type 1 that completes with a nested Bundle taken from the reply.
 */
package app.ipc;

import android.os.Bundle;

import app.crash.NativeUtil;

public final  class BundleRequest extends IpcRequest<Bundle> {
    public BundleRequest(int i, Bundle bundle) {
        super(i,1,bundle);
    }

    @Override
    public final boolean expectsEmptyResult() {
        return false;
    }

    @Override
    public final void handleResult(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle(NativeUtil.decode(5370));
        // A missing nested bundle completes as Bundle.EMPTY, so this request never completes with
        // null.
        if(bundle2 == null){
            bundle2 = Bundle.EMPTY;
        }
        complete(bundle2);

    }
}
