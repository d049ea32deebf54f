/*
 * Builds a BarcodeDetectorImpl for the given options and picks its backend according to what is
 * installed. The logger session name depends on thick module availability, and the same logger
 * goes to both the backend and the wrapper.
 */
package app.barcode.mlkit;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.availability.ServiceAvailability;
import app.availability.ServiceState;
import app.codec.CacheEntry;
import app.codec.CacheHelpers;
import app.crash.NativeUtil;
import barcode.Session;
import common.ContextSource;
import common.Creator;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LocalDetectorCreator extends Creator {
    public final ContextSource contextSource;

    @Override
    public final Object createDetector(Object o) {
        LocalDetector detector;
        Session detectorOptions = (Session) o;
        Context context = this.contextSource.getContext();
        CacheEntry logger = CacheHelpers.getOrCreateSession(true != BarcodeUtils.isThickModuleAvailable() ? NativeUtil.a(2985) : NativeUtil.a(2986));
        // When the module is present locally, a RemoteDetector is always chosen; otherwise the
        // choice depends on the installed version of a package.
        if (RemoteDetector.isDynamiteModuleAvailable(context)) {
            detector = new RemoteDetector(context, detectorOptions, logger);
        } else {
            Objects.requireNonNull(ServiceAvailability.DEFAULT_INSTANCE);
            AtomicBoolean state = ServiceState.enabled;
            int versionCode = 0;
            // a missing package leaves the version at 0
            versionLookup:
            {
                PackageInfo packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(NativeUtil.a(2987), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    break versionLookup;
                }

                versionCode = packageInfo.versionCode;
            }

            // Versions below 204500000, including a missing package, get l_2; versions of
            // 204500000 and above get RemoteDetector.
            if (versionCode < 204500000) {
                detector = new l_2(context, detectorOptions, logger);
            } else {
                detector = new RemoteDetector(context, detectorOptions, logger);
            }
        }

        // The backend is not loaded here; RemoteDetector loads on its first isLoaded or detect
        // call.
        return new BarcodeDetectorImpl(this.contextSource, detectorOptions, detector, logger);
    }

    public LocalDetectorCreator(ContextSource contextSource) {
        this.contextSource = contextSource;
    }
}
