package com.google.android.play.core.assetpacks;

import android.os.Bundle;
import app.crash.StringDecoder;
import app.oblanex.AssetPackSnapshot;
import app.oblanex.IntResolver;
import app.oblanex.PackStatusTracker;
import app.oblanex.PackVersionStore;
import bundles.BundleKeys;

/**
 * Stand-in for Play Core's AssetPackState (not served), under the minified accessor names the
 * asset-pack copy in app/oblanex overrides and calls: a() bytesDownloaded, b() errorCode, c() name,
 * d() status, e() totalBytesToDownload, f() transferProgressPercentage, g() updateAvailability,
 * j() availableVersionTag, k() installedVersionTag; h(...) builds one from values, i(...) from a
 * pack-state bundle.
 */
public abstract class AssetPackState {
    public abstract long a();

    public abstract int b();

    public abstract String c();

    public abstract int d();

    public abstract long e();

    public abstract int f();

    public abstract int g();

    public abstract String j();

    public abstract String k();

    public static AssetPackState h(String name, int status, int errorCode, long bytesDownloaded,
            long totalBytes, double progress, int updateAvailability, String availableTag,
            String installedTag) {
        return new AssetPackSnapshot(name, status, errorCode, bytesDownloaded, totalBytes,
                (int) Math.round(progress * 100), updateAvailability, availableTag, installedTag);
    }

    /**
     * The state of one pack from a pack-state bundle: its status (through the resolver), error code,
     * bytes downloaded and total, read under the per-pack keys the bundle's writer in the copies
     * (app/oblanex/SplitFileManager) uses; the progress the tracker holds for the pack; the installed
     * version tag from the version store. The copies write no base version or version tag of an
     * available update, so no update is reported (1) and its tag is empty.
     */
    public static AssetPackState i(Bundle bundle, String packName, PackStatusTracker tracker,
            PackVersionStore versions, IntResolver resolver) {
        int status = resolver.resolve(
                bundle.getInt(BundleKeys.buildPackKey(StringDecoder.decode(6832), packName)), packName);
        int errorCode = bundle.getInt(BundleKeys.buildPackKey(StringDecoder.decode(6833), packName));
        long bytesDownloaded = bundle.getLong(BundleKeys.buildPackKey(StringDecoder.decode(6834), packName));
        long totalBytes = bundle.getLong(BundleKeys.buildPackKey(StringDecoder.decode(6835), packName));
        double progress;
        synchronized (tracker) {
            Double stored = tracker.lastRequested.get(packName);
            progress = stored == null ? 0.0 : stored;
        }
        return h(packName, status, errorCode, bytesDownloaded, totalBytes, progress, 1, "",
                versions.getPackVersion(packName));
    }
}
