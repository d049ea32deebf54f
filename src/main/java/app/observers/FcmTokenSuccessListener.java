package app.observers;

import app.accounts.EncapControllers;

import com.google.android.gms.tasks.OnSuccessListener;

import timber.log.Timber;

/**
 * Receives the Firebase push token once EncapControllers has configured both controllers. The
 * controllers take no push token through their API, so it is only logged.
 */
public final class FcmTokenSuccessListener implements OnSuccessListener<String> {
    public final EncapControllers controllers;

    public FcmTokenSuccessListener(EncapControllers controllers) {
        this.controllers = controllers;
    }

    @Override
    public void onSuccess(String token) {
        Timber.d("push token received");
    }
}
