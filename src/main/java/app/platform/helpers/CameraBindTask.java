/*
 * Finishes a camera bind once the camera provider future completes, storing what it builds in the
 * shared CameraManager. run takes the provider from the future and builds three use cases: a
 * preview fed by the given surface provider, a default image capture, and an image analysis whose
 * analyzer runs on the given executor. It then unbinds everything from the provider and binds the
 * three use cases with the back camera to the lifecycle owner. CameraManager adds it as a listener
 * on that future with the main executor, so it runs on the main thread.
 */
package app.platform.helpers;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

import app.crash.StringDecoder;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class CameraBindTask implements Runnable {
        public final CameraManager manager;
        public final ListenableFuture providerFuture;
        public final ExecutorService executor;
        public final LifecycleOwner lifecycleOwner;
        public final Preview.SurfaceProvider useCaseConfig;
        public final BarcodeAnalyzer stateCallback;

        public CameraBindTask(
                CameraManager manager,
                ListenableFuture providerFuture,
                ExecutorService executor,
                LifecycleOwner lifecycleOwner,
                Preview.SurfaceProvider useCaseConfig,
                BarcodeAnalyzer stateCallback
        ) {
            this.manager = manager;
            this.providerFuture = providerFuture;
            this.executor = executor;
            this.lifecycleOwner = lifecycleOwner;
            this.useCaseConfig = useCaseConfig;
            this.stateCallback = stateCallback;
        }


        @Override
        public final void run() {
            try {
                // Each captured value except the executor is checked first; a null fails here
                // before the manager is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, StringDecoder.decode(12304));
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(providerFuture, StringDecoder.decode(12305));
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, StringDecoder.decode(12306));
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCaseConfig, StringDecoder.decode(12307));
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateCallback, StringDecoder.decode(12308));
                // Run as the future's listener, so get returns without blocking. A failed future
                // throws here, and the exception leaves run through rethrowUnchecked.
                manager.processCameraProvider = (ProcessCameraProvider) providerFuture.get();
                ExecutorService cameraExecutor = executor;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cameraExecutor, StringDecoder.decode(12309));

                ProcessCameraProvider cameraProvider = manager.processCameraProvider;

                if (cameraProvider == null) {
                    throw new IllegalStateException(StringDecoder.decode(12313));
                } else {
                    CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cameraSelector, StringDecoder.decode(12310));
                    Preview preview = (new Preview.Builder()).build();
                    preview.setSurfaceProvider(useCaseConfig);
                    // Stored on the manager so unbindCamera can later unbind exactly these use
                    // cases.
                    manager.preview = preview;
                    manager.imageCapture = (new ImageCapture.Builder()).build();
                    {
                        ImageAnalysis imageAnalysis = (new ImageAnalysis.Builder()).build();
                        // The analyzer runs on the camera executor.
                        imageAnalysis.setAnalyzer(cameraExecutor, stateCallback);
                        manager.imageAnalysis = imageAnalysis;

                        // Clears any earlier binding on the provider before the new use cases are
                        // bound.
                        cameraProvider.unbindAll();
                        try {
                            manager.camera = cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, manager.preview,
                                    manager.imageCapture, manager.imageAnalysis);
                        } catch (Exception exc) {
                            // A bind failure is only logged. manager.camera keeps its previous
                            // value, and the use cases stay stored on the manager.
                            timber.log.Timber.w(kotlin.jvm.internal.Intrinsics.stringPlus(StringDecoder.decode(12312), exc));
                        }
                    }
                }
            } catch (Throwable thrown) {
                // throw is only there for flow analysis; rethrowUnchecked never returns.
                throw rethrowUnchecked(thrown);
            }
        }

        // Rethrows checked exceptions from the future without declaring them
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site, so the cast goes unchecked and
            // any Throwable, checked or not, is rethrown unchanged.
            throw (T) thrown;
        }
    }
