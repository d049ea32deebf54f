package app.platform.helpers;

import android.content.Context;

import app.crash.StringDecoder;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.observers.n1_2;

import v.u0_2;
import v.v_2;

/**
 * bindCamera and unbindCamera do nothing while initialized is false.
 */
public final class CameraManager {
    public final Context context;
    public v.e_2 camera;
    public boolean initialized;
    public androidx.camera.lifecycle.b_2 processCameraProvider;
    public androidx.camera.core.t_2 preview;
    public androidx.camera.core.l_2 imageCapture;
    public androidx.camera.core.i_2 imageAnalysis;
    public ExecutorService executorService;

    public CameraManager(Context context) {
        x.k_2.i(context, StringDecoder.decode(12388));
        this.context = context;
    }

    public final boolean bindCamera(
            androidx.lifecycle.p_2 lifecycleOwner,
            androidx.camera.core.t_2.d_2 useCaseConfig,
            BarcodeAnalyzer stateCallback) {
        x.k_2.i(lifecycleOwner, StringDecoder.decode(12389));
        x.k_2.i(stateCallback, StringDecoder.decode(12390));
        boolean bindingInitialized = false;
        if (initialized) {
            // A new single-thread executor per bind. It is stored in executorService, and
            // unbindCamera shuts it down.
            ExecutorService cameraExecutor = Executors.newSingleThreadExecutor();

            final Context ctx = context;
            androidx.camera.lifecycle.b_2 cameraProvider = androidx.camera.lifecycle.b_2.d;
            Objects.requireNonNull(ctx);
            Object lock = v.u_2.m;
            s5.a_2 cameraProviderFuture;
            // Under the shared lock, an existing provider future is reused unless it already
            // failed. In that case the state is reset and initialisation restarts.
            synchronized (v.u_2.m) {
                boolean configured = (v.u_2.o != null);
                cameraProviderFuture = v.u_2.c();
                if (cameraProviderFuture.isDone()) {
                    try {
                        cameraProviderFuture.get();
                    } catch (InterruptedException interrupted) {
                        throw new RuntimeException(StringDecoder.decode(12391), interrupted);
                    } catch (ExecutionException failed) {
                        v.u_2.f();
                        cameraProviderFuture = null;
                    }
                }

                if (cameraProviderFuture == null) {
                    // The config provider is installed only once. Its log level is applied only
                    // when the config supplies one.
                    if (!configured) {
                        v_2.b_2 configProvider = v.u_2.b(ctx);
                        if (configProvider == null) {
                            throw new IllegalStateException(StringDecoder.decode(12393));
                        }

                        i5.a_2.q(v.u_2.o == null, StringDecoder.decode(12392));
                        v.u_2.o = configProvider;
                        Integer logLevel = configProvider.getCameraXConfig().e(v_2.z, null);
                        if (logLevel != null) {
                            u0_2.a = logLevel;
                        }
                    }

                    // Initialisation starts here, and the fresh future is fetched after it.
                    v.u_2.d(ctx);
                    cameraProviderFuture = v.u_2.c();
                }
            }

            n1_2 providerFactory = new n1_2(ctx);
            Executor directExecutor = c.c_2.e();
            z.e_2 transform = new z.e_2(providerFactory);
            // providerReady completes with the result transformed by providerFactory. Registering
            // with a direct executor runs that step on the completing thread.
            z.b_2 providerReady = new z.b_2<>(transform, cameraProviderFuture);
            cameraProviderFuture.a(providerReady, directExecutor);
            CameraBindTask bindTask = new CameraBindTask(
                    this, providerReady, cameraExecutor, lifecycleOwner, useCaseConfig, stateCallback);
            Executor mainExecutor = w0.a_2.b(this.context);
            // The bind task runs on the main thread after the transformed future completes.
            providerReady.R.a(bindTask, mainExecutor);
            this.executorService = cameraExecutor;
            // True means binding is scheduled, not finished; failures surface later in
            // CameraBindTask.
            bindingInitialized = true;
        }

        return bindingInitialized;
    }

    public final void unbindCamera() {
        // processCameraProvider is still null if no bind task ran, so the null check is needed.
        if (this.initialized) {
            androidx.camera.lifecycle.b_2 cameraProvider = this.processCameraProvider;
            if (cameraProvider != null) {
                cameraProvider.b(this.preview, this.imageCapture, this.imageAnalysis);
            }

            ExecutorService executor = this.executorService;
            if (executor != null) {
                executor.shutdown();
            }
        }

    }
}
