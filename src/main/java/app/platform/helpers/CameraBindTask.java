package app.platform.helpers;

import app.crash.StringDecoder;

import java.util.concurrent.ExecutorService;

import v.z_2;

/**
 * Runs once the provider future is done. It fills the manager with the provider and use cases,
 * then binds them to the lifecycle owner.
 */
public final class CameraBindTask implements Runnable {
        public final CameraManager manager;
        public final s5.a_2 providerFuture;
        public final ExecutorService executor;
        public final androidx.lifecycle.p_2 lifecycleOwner;
        public final androidx.camera.core.t_2.d_2 useCaseConfig;
        public final BarcodeAnalyzer stateCallback;

        public CameraBindTask(
                CameraManager manager,
                s5.a_2 providerFuture,
                ExecutorService executor,
                androidx.lifecycle.p_2 lifecycleOwner,
                androidx.camera.core.t_2.d_2 useCaseConfig,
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
                x.k_2.i(manager, StringDecoder.decode(12304));
                x.k_2.i(providerFuture, StringDecoder.decode(12305));
                x.k_2.i(lifecycleOwner, StringDecoder.decode(12306));
                x.k_2.i(useCaseConfig, StringDecoder.decode(12307));
                x.k_2.i(stateCallback, StringDecoder.decode(12308));
                // This runs as a listener on the future, so get() returns without waiting.
                manager.processCameraProvider = (androidx.camera.lifecycle.b_2) providerFuture.get();
                ExecutorService cameraExecutor = executor;
                x.k_2.h(cameraExecutor, StringDecoder.decode(12309));

                androidx.camera.lifecycle.b_2 cameraProvider = manager.processCameraProvider;

                // Without a provider, no use case is built or bound.
                if (cameraProvider == null) {
                    throw new IllegalStateException(StringDecoder.decode(12313));
                } else {
                    v.m_2 cameraSelector = v.m_2.c;
                    x.k_2.h(cameraSelector, StringDecoder.decode(12310));
                    androidx.camera.core.t_2 preview = (new androidx.camera.core.t_2.b_2()).c();
                    preview.y(useCaseConfig);
                    manager.preview = preview;
                    manager.imageCapture = (new androidx.camera.core.l_2.c_2()).c();
                    androidx.camera.core.impl.t_2 analysisOptions = androidx.camera.core.impl.t_2.B();
                    androidx.camera.core.i_2.c_2 analysisCaseBuilder = new androidx.camera.core.i_2.c_2(analysisOptions);
                    // A configuration that sets both of these options is rejected before analysis
                    // is built.
                    if (analysisOptions.e(androidx.camera.core.impl.r_2.g, null) != null
                            && analysisOptions.e(androidx.camera.core.impl.r_2.i, null) != null) {
                        throw new IllegalArgumentException(StringDecoder.decode(12311));
                    } else {
                        androidx.camera.core.i_2 imageAnalysis = new androidx.camera.core.i_2(analysisCaseBuilder.b());
                        // Analyzer and executor are swapped under both locks, so a frame never
                        // sees a half-updated pair.
                        synchronized (imageAnalysis.m) {
                            androidx.camera.core.j_2 analyzer = imageAnalysis.l;
                            z_2 analyzerAdapter = new z_2(imageAnalysis, stateCallback);
                            synchronized (analyzer.f) {
                                analyzer.a = analyzerAdapter;
                                analyzer.d = cameraExecutor;
                            }

                            // j() runs only while no callback is set yet, i.e. on the first
                            // attach.
                            if (imageAnalysis.n == null) {
                                imageAnalysis.j();
                            }

                            imageAnalysis.n = stateCallback;
                        }
                        manager.imageAnalysis = imageAnalysis;

                        cameraProvider.c();
                        try {
                            // A bind failure is only logged. camera keeps its previous value,
                            // while preview, imageCapture and imageAnalysis stay assigned.
                            manager.camera = cameraProvider.a(lifecycleOwner, cameraSelector, manager.preview,
                                    manager.imageCapture, manager.imageAnalysis);
                        } catch (Exception exc) {
                            ec.a_2.b(x.k_2.o(StringDecoder.decode(12312), exc));
                        }
                    }
                }
            } catch (Throwable thrown) {
                // Checked exceptions from get() are rethrown unchecked. The camera executor is not
                // shut down on this path.
                throw rethrowUnchecked(thrown);
            }
        }

        // Rethrows checked exceptions from the future without declaring them
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
