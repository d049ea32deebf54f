/*
 * Continuation that unwraps a successful task's Bundle and turns any failure into an IOException
 * that keeps the task's exception as its cause.
 */
package app.ipc;

import android.os.Bundle;
import android.util.Log;

import app.crash.NativeUtil;

import callback.Continuation;
import callback.Task;

import java.io.IOException;

public final  class BundleResultParser implements Continuation {

    public static final BundleResultParser INSTANCE = new BundleResultParser();

    @Override
    public final Object apply(Task task) throws IOException{
        // Any unsuccessful task falls through to the throw, so a failure never comes back as a
        // null result.
        if(task.isSuccessful()){
            return  (Bundle) task.getResult();
        }
        String message = NativeUtil.decode(5517);
        if (Log.isLoggable(message, 3)) {
            String.valueOf(task.getException());
        }
        throw new IOException(NativeUtil.decode(5518), task.getException());
    }
}
