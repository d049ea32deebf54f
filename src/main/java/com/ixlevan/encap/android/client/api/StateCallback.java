/*
 * Extends AuthCallback with a hook that reports controller State transitions.
 */
package com.ixlevan.encap.android.client.api;

import app.session.AuthCallback;

public interface StateCallback<T> extends AuthCallback<T> {
    public void onStateChanged(ControllerBase.State state);
}
