/*
 * Holds the camera state it shares with CameraBindTask: the provider, the bound camera, the three
 * use cases and the image-analysis executor. bindCamera schedules a CameraBindTask on the provider
 * future and returns at once. The task fills the provider, use-case and camera fields later, on
 * the main thread. unbindCamera releases the stored use cases and shuts the executor down. Both
 * methods act only when initialized is true.
 */
package app.platform.helpers;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import app.crash.StringDecoder;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CameraManager {
    public final Context context;
    public Camera camera;
    /**
     * Gate for bindCamera and unbindCamera; while it is false, both do nothing.
     */
    public boolean initialized;
    public ProcessCameraProvider processCameraProvider;
    public Preview preview;
    public ImageCapture imageCapture;
    public ImageAnalysis imageAnalysis;
    public ExecutorService executorService;

    public CameraManager(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(12388));
        this.context = context;
    }

    /**
     * True only means a bind was scheduled. Whether binding then succeeds shows only in the fields
     * CameraBindTask sets, since a bind failure is just logged.
     */
    public final boolean bindCamera(
            LifecycleOwner lifecycleOwner,
            Preview.SurfaceProvider useCaseConfig,
            BarcodeAnalyzer stateCallback) {
        // useCaseConfig is not checked here; CameraBindTask checks it when it runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, StringDecoder.decode(12389));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateCallback, StringDecoder.decode(12390));
        boolean bindingInitialized = false;
        if (initialized) {
            // A new single-thread executor per bind. It is stored in executorService; the next
            // bind or unbindCamera shuts it down.
            ExecutorService previousExecutor = this.executorService;
            if (previousExecutor != null) {
                // shutdown lets already queued analysis work finish but accepts no new tasks.
                previousExecutor.shutdown();
            }
            ExecutorService cameraExecutor = Executors.newSingleThreadExecutor();

            final Context ctx = context;
            Objects.requireNonNull(ctx);
            // An existing provider future is reused unless it already failed; in that case
            // initialisation restarts.
            ListenableFuture<ProcessCameraProvider> providerReady = ProcessCameraProvider.getInstance(ctx);
            CameraBindTask bindTask = new CameraBindTask(
                    this, providerReady, cameraExecutor, lifecycleOwner, useCaseConfig, stateCallback);
            Executor mainExecutor = ContextCompat.getMainExecutor(this.context);
            // The bind task runs on the main thread after the provider future completes.
            providerReady.addListener(bindTask, mainExecutor);
            this.executorService = cameraExecutor;
            bindingInitialized = true;
        }

        return bindingInitialized;
    }

    public final void unbindCamera() {
        if (this.initialized) {
            // Null until a scheduled bind task has run; in that case only the executor is shut
            // down.
            ProcessCameraProvider cameraProvider = this.processCameraProvider;
            if (cameraProvider != null) {
                // Unbinds just the three stored use cases. The camera, the use-case fields and the
                // provider are left set.
                cameraProvider.unbind(this.preview, this.imageCapture, this.imageAnalysis);
            }

            ExecutorService executor = this.executorService;
            if (executor != null) {
                executor.shutdown();
            }
        }

    }
}
