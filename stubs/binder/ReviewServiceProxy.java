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

    /**
     * The served review library's own proxy of the service (its asInterface, internal.zze.zzb) makes
     * the call; the callback goes as its binder.
     */
    @Override
    public void requestReview(String packageName, android.os.Bundle extras, final ReviewCallback callback)
            throws android.os.RemoteException {
        com.google.android.play.core.review.internal.zze.zzb(remote).zzc(packageName, extras,
                new com.google.android.play.core.review.internal.zzh() {
                    @Override
                    public void zzb(android.os.Bundle bundle) {
                        // the service answers on the callback's binder, not through this view of it
                    }

                    @Override
                    public IBinder asBinder() {
                        return callback.asBinder();
                    }
                });
    }
}
