/*
 * Process-wide singleton around Context.bindService and unbindService that records plain
 * ServiceConnection objects in a concurrent map and leaves RemoteServiceConnection instances
 * unrecorded. bind delegates to bindInternal, which checks the target package's flags, registers
 * the connection and takes it back out when binding fails or throws. unbind uses the map to decide
 * whether a record must be removed and absorbs the exceptions unbinding can throw.
 */
package app.system;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;

import androidx.annotation.RecentlyNonNull;

import app.remote.RemoteServiceConnection;

import com.google.android.gms.common.wrappers.Wrappers;

import app.crash.NativeUtil;

import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

public class ConnectionTracker {
    /**
     * volatile so a thread that reads a non-null instance outside the lock also sees it fully
     * constructed.
     */
    @Nullable
    public static volatile ConnectionTracker instance;
    public static final Object lock = new Object();
    @RecentlyNonNull
    public ConcurrentHashMap<ServiceConnection, ServiceConnection> connections = new ConcurrentHashMap<>();

    @RecentlyNonNull
    public static ConnectionTracker getInstance() {
        // Double-checked locking: the lock is taken only while no instance exists, and the inner
        // check stops two threads from each creating one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker connectionTracker = instance;
        Objects.requireNonNull(connectionTracker, NativeUtil.getString(2618));
        return connectionTracker;
    }

    @SuppressLint({"UntrackedBindService"})
    public void unbind(@RecentlyNonNull Context context, @RecentlyNonNull ServiceConnection serviceConnection) {
        // A tracked connection is unbound through its stored value, and its record is removed in
        // finally whether or not unbindService throws.
        if (!(serviceConnection instanceof RemoteServiceConnection) && this.connections.containsKey(serviceConnection)) {
            try {
                try {
                    context.unbindService(this.connections.get(serviceConnection));
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                }
            } finally {
                this.connections.remove(serviceConnection);
            }
        } else {
            try {
                // Untracked and remote connections are unbound directly; the listed exceptions are
                // swallowed, so a repeated unbind does not throw them.
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused2) {
            }
        }
    }

    @SuppressLint({"UntrackedBindService"})
    public final boolean bindInternal(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, boolean z) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            NativeUtil.getString(2619).equals(packageName);
            // Refuse to bind to an application that is in the stopped state.
            try {
                // A package that cannot be found is not rejected here; binding is still attempted.
                if ((Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        if (!(serviceConnection instanceof RemoteServiceConnection)) {
            ConcurrentHashMap<ServiceConnection, ServiceConnection> concurrentHashMap = this.connections;
            // putIfAbsent leaves an existing mapping in place, so binding the same connection
            // twice keeps a single entry.
            ServiceConnection putIfAbsent = concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            if (putIfAbsent != null && serviceConnection != putIfAbsent) {
                Object[] objArr = {serviceConnection, str, intent.getAction()};
                String.format(NativeUtil.getString(2620), objArr);
            }
            try {
                if (!context.bindService(intent, serviceConnection, i)) {
                    // The two-argument remove deletes the entry only while it still maps to this
                    // connection; on an exception the entry is removed the same way and the
                    // exception is rethrown.
                    concurrentHashMap.remove(serviceConnection, serviceConnection);
                    return false;
                }
            } catch (Throwable th) {
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                throw th;
            }
        } else if (!context.bindService(intent, serviceConnection, i)) {
            return false;
        }
        return true;
    }

    /**
     * The context's class name becomes str, which is used only in the message formatted when a
     * conflicting entry is found.
     */
    public boolean bind(@RecentlyNonNull Context context, @RecentlyNonNull Intent intent, @RecentlyNonNull ServiceConnection serviceConnection, int i) {
        return bindInternal(context, context.getClass().getName(), intent, serviceConnection, i, true);
    }
}
