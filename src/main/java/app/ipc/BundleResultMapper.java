/*
 * Continuation step that turns a Bundle task result into a null result when the bundle carries one
 * particular key, and passes it through otherwise.
 */
package app.ipc;

import android.os.Bundle;

import app.crash.NativeUtil;

import callback.SuccessContinuation;
import callback.Task;
import callback.Tasks;

public final  class BundleResultMapper implements SuccessContinuation {

    public static final  BundleResultMapper instance  = new BundleResultMapper();
    @Override
    public final Task onSuccess(Object obj) {
        boolean z = false;
       Bundle bundle = (Bundle) obj;
        int sequence = RpcClient.sequence;

        // A null bundle passes through as null; only a non-null bundle holding the key is
        // replaced.
        if(bundle != null && bundle.containsKey(NativeUtil.decode(5491))){
            z = true;
        }
        return Tasks.forResult(z ? null : bundle);
    }
}
