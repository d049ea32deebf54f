package core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import app.oblanex.ServiceConnectionTask;

/**
 * Stand-in for Play Core's ServiceConnection of a bound Play Store service (asset-pack copy,
 * app/oblanex/ServiceConnectionTask reads binding): on connect it hands the binder to
 * ServiceConnectionTask on the binding's thread; on disconnect the binding forgets the service.
 */
public final class ServiceConnectionHolder implements ServiceConnection {
    public final ServiceBinding binding;

    public ServiceConnectionHolder(ServiceBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binding.post(new ServiceConnectionTask(this, service));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        binding.post(new Runnable() {
            @Override
            public void run() {
                binding.reset();
            }
        });
    }
}
