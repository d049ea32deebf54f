/*
 * Message type 2 request that expects no result value. It completes with null when the reply's
 * flag is true and fails otherwise.
 */
package app.ipc;

import android.os.Bundle;

import app.crash.NativeUtil;

public final class VoidRequest extends IpcRequest<Void> {
    public VoidRequest(int i, Bundle bundle) {
        super(i, 2, bundle);
    }

    @Override
    public final boolean expectsEmptyResult() {
        return true;
    }

    @Override
    public final void handleResult(Bundle bundle) {
        // A missing flag reads as false, so the request fails.
        if (bundle.getBoolean(NativeUtil.decode(5298), false)) {
            complete(null);
        } else {
            fail(new IpcRequestException(NativeUtil.decode(5299), null));
        }
    }
}
