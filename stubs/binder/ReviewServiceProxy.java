package binder;

import android.os.IBinder;

/** Stand-in for Play Core review's proxy to a remote review service binder. */
public class ReviewServiceProxy implements ReviewService {

    private final IBinder remote;

    public ReviewServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
