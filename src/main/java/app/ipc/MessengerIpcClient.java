/*
 * Process-wide entry point that owns one scheduled executor and the current IpcConnection. It
 * hands each request to that connection and replaces the connection when it refuses.
 */
package app.ipc;

import android.content.Context;
import android.util.Log;

import app.crash.NativeUtil;

import callback.Task;

import concurrent.threads.NamedThreadFactory;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.concurrent.GuardedBy;

public final  class MessengerIpcClient {

    @GuardedBy("MessengerIpcClient.class")
    public static MessengerIpcClient instance;

    public final Context applicationContext;
    public final ScheduledExecutorService scheduledExecutor;

    @GuardedBy("this")
    public IpcConnection connection;

    @GuardedBy("this")
    public int serviceState =1;

    public MessengerIpcClient(Context context, ScheduledExecutorService scheduledExecutorService) {
        this.connection = new IpcConnection(this);
        this.scheduledExecutor = scheduledExecutorService;
        // Keeps the application context, so the client does not hold on to a shorter-lived context
        // that was passed in.
        this.applicationContext = context.getApplicationContext();
    }

    public static synchronized MessengerIpcClient getInstance(Context context){
        if(instance ==null){
            // A pool of one thread, wrapped so that code holding the executor cannot change its
            // configuration.
            instance = new MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory(NativeUtil.decode(5461)))));
        }

        return instance;
    }
    public final synchronized <T> Task<T> sendRequest(IpcRequest<T> request){
        if(Log.isLoggable(NativeUtil.decode(5462),3)){
            String.valueOf(request);
        }
        // A refusal means the old connection is unbound or failed. A fresh one starts in state 0
        // and accepts the request, so the second result is not checked.
        if(!this.connection.enqueue(request)){
            this.connection=new IpcConnection(this);
            this.connection.enqueue(request);
        }
        return  request.completion.task;
    }
}
