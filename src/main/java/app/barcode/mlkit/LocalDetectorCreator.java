package app.barcode.mlkit;

import android.content.Context;

import app.codec.CacheEntry;
import app.codec.CacheHelpers;
import app.crash.NativeUtil;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;


/**
 * Picks a backend for each new detector and wraps it in a logging BarcodeDetectorImpl.
 */
public final class LocalDetectorCreator extends LazyInstanceMap {
    public final MlKitContext contextSource;

    @Override
    public final Object create(Object o) {
        LocalDetector detector;
        BarcodeScannerOptions detectorOptions = (BarcodeScannerOptions) o;
        Context context = this.contextSource.getApplicationContext();
        // The logger session name depends on the stored thick-module answer.
        CacheEntry logger = CacheHelpers.getOrCreateSession(true != BarcodeUtils.isThickModuleAvailable() ? NativeUtil.a(2985) : NativeUtil.a(2986));
        // This is a fresh module check, not the stored value, so the backend follows what is
        // installed right now.
        if (RemoteDetector.isDynamiteModuleAvailable(context)) {
            detector = new RemoteDetector(context, detectorOptions, logger);
        } else {
            // a missing package leaves the version at 0
            int versionCode = GoogleApiAvailabilityLight.getInstance().getApkVersion(context);

            // Versions below 204500000 get l_2. A missing package leaves the version at 0, so it
            // also gets l_2.
            if (versionCode < 204500000) {
                detector = new l_2(context, detectorOptions, logger);
            } else {
                detector = new RemoteDetector(context, detectorOptions, logger);
            }
        }

        return new BarcodeDetectorImpl(this.contextSource, detectorOptions, detector, logger);
    }

    public LocalDetectorCreator(MlKitContext contextSource) {
        this.contextSource = contextSource;
    }
}
