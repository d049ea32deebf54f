package com.google.android.gms.common.internal;

import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.availability.ServiceStatus;
import app.remote.ListenerHolder;
import app.remote.ResolveResponse;

/**
 * Stand-in for play-services-basement's BaseGmsClient as the copies in app/remote and app/ipc see it (the real
 * class keeps these members under other, private names): e is the handler that runs the posted callbacks, k the
 * live callback holders, u the connection info the service sent back, A the state change, o the disconnect.
 * Written from its callers.
 */
public class a_2 {
    public final Handler e;
    public final ArrayList<ListenerHolder<?>> k = new ArrayList<>();
    public ResolveResponse u;

    /** The connect state (1 disconnected, 4 connected) and the service interface A set. */
    public int state = 1;
    public IInterface service;
    /** The last failure a callback reported. */
    public ServiceStatus failure;
    /** Counts disconnects; a callback posted before one (its arg1 is older) is dropped. */
    public final AtomicInteger disconnects = new AtomicInteger();

    public a_2(Looper looper) {
        this.e = new Handler(looper, this::handle);
    }

    /** Sets the connect state and the service that goes with it. */
    public final void A(int state, IInterface service) {
        synchronized (this) {
            this.state = state;
            this.service = service;
        }
    }

    /** Disconnects: every pending callback is cleared, the service dropped, the state back to 1. */
    public void o() {
        this.disconnects.incrementAndGet();
        synchronized (this.k) {
            for (ListenerHolder<?> holder : this.k) {
                synchronized (holder) {
                    holder.listener = null;
                }
            }
            this.k.clear();
        }
        A(1, null);
    }

    /** Runs a posted callback holder: its listener gets the result once, then the holder leaves k. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private boolean handle(Message message) {
        if (!(message.obj instanceof ListenerHolder)) {
            return false;
        }
        ListenerHolder holder = (ListenerHolder) message.obj;
        Object listener;
        synchronized (holder) {
            listener = message.arg1 == this.disconnects.get() ? holder.listener : null;
        }
        if (listener != null) {
            holder.deliver(listener);
        } else {
            holder.onRemove();
        }
        synchronized (holder) {
            holder.done = true;
        }
        holder.unregister();
        return true;
    }
}
