/*
 * One-shot callback that turns a remote result into a message on the client's Handler, tagged with
 * the client id, then drops its client reference.
 */
package app.remote;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import app.crash.StringDecoder;

public final class ConnectionCallbacks extends CallbackStub {
    public com.google.android.gms.common.internal.a_2 client;
    public final int clientId;

    public ConnectionCallbacks(com.google.android.gms.common.internal.a_2 client, int clientId) {
        this.client = client;
        this.clientId = clientId;
    }

    public final void dispatch(int resultCode, IBinder binder, Bundle extras) {
        // After one dispatch client is null, so a repeat call passes null here.
        com.google.android.gms.common.internal.d_2.g(this.client, StringDecoder.decode(15659));
        com.google.android.gms.common.internal.a_2 client2 = this.client;
        int clientId = this.clientId;
        Handler handler = client2.e;
        // what is 1, arg1 the client id and arg2 -1; the object carries the result code, binder
        // and extras to the Handler's thread.
        handler.sendMessage(handler.obtainMessage(1, clientId, -1, new com.google.android.gms.common.internal.l_2(client2, resultCode, binder, extras)));
        // a callback instance is only used once
        this.client = null;
    }
}
