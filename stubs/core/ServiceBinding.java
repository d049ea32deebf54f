package core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import app.internal.Converter;
import app.tasks.TaskSource;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import util.Logger;

/**
 * Stand-in for Play Core's manager of one bound Play Store service (asset-pack copy in app/oblanex;
 * app.internal.ServiceConnector is it under the client's name), written from its callers: all its
 * work runs on one handler thread per service name (connections). execute queues a task and binds
 * the service when it is not bound (connected: a bind is under way) or runs the task at once; the
 * connection (ServiceConnectionHolder) hands the binder to app/oblanex/ServiceConnectionTask, which
 * stores the service (stubFactory), links deathRecipient and runs pendingTasks. release drops a
 * task's source and unbinds once none is left; a dead service fails the open sources.
 */
public class ServiceBinding<T extends IInterface> {
    public static final Map<String, Handler> connections = new HashMap<>();

    public final Context context;
    public final Logger logger;
    public final String name;
    public final Intent intent;
    public final Converter stubFactory;
    public final List<Runnable> pendingTasks = new ArrayList<>();
    public final Set<TaskSource> activeSources = new HashSet<>();
    public final ServiceConnectionHolder connection = new ServiceConnectionHolder(this);
    public final IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            post(new Runnable() {
                @Override
                public void run() {
                    failActive();
                    reset();
                }
            });
        }
    };
    public boolean connected;
    public T service;

    public ServiceBinding(Context context, Logger logger, String name, Intent intent, Converter stubFactory) {
        this.context = context;
        this.logger = logger;
        this.name = name;
        this.intent = intent;
        this.stubFactory = stubFactory;
    }

    public final void post(Runnable runnable) {
        Handler handler;
        synchronized (connections) {
            handler = connections.get(name);
            if (handler == null) {
                HandlerThread thread = new HandlerThread(name, 10);
                thread.start();
                handler = new Handler(thread.getLooper());
                connections.put(name, handler);
            }
        }
        handler.post(runnable);
    }

    public final void execute(final ServiceTask task, TaskSource source) {
        synchronized (activeSources) {
            activeSources.add(source);
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (service == null && !connected) {
                    pendingTasks.add(task);
                    connected = true;
                    if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                        connected = false;
                        for (Runnable pending : pendingTasks) {
                            if (pending instanceof ServiceTask) {
                                ((ServiceTask) pending).fail(new RemoteException());
                            }
                        }
                        pendingTasks.clear();
                    }
                } else if (connected) {
                    pendingTasks.add(task);
                } else {
                    task.run();
                }
            }
        });
    }

    public final void release(TaskSource source) {
        synchronized (activeSources) {
            activeSources.remove(source);
        }
        post(new Runnable() {
            @Override
            public void run() {
                synchronized (activeSources) {
                    if (!activeSources.isEmpty()) {
                        return;
                    }
                }
                if (service != null) {
                    service.asBinder().unlinkToDeath(deathRecipient, 0);
                    context.unbindService(connection);
                    reset();
                }
            }
        });
    }

    /** release under the name the copy's single-bundle callbacks call it by. */
    public final void finishTask(TaskSource source) {
        release(source);
    }

    final void reset() {
        connected = false;
        service = null;
    }

    final void failActive() {
        synchronized (activeSources) {
            for (TaskSource source : activeSources) {
                source.trySetException(new RemoteException());
            }
            activeSources.clear();
        }
    }
}
