package com.google.android.play.core.assetpacks;

import app.oblanex.AssetPackSnapshot;

/**
 * Stand-in for Play Core's AssetPackState (not served), under the minified accessor names the
 * asset-pack copy in app/oblanex overrides and calls: a() bytesDownloaded, b() errorCode, c() name,
 * d() status, e() totalBytesToDownload, f() transferProgressPercentage, g() updateAvailability,
 * j() availableVersionTag, k() installedVersionTag; h(...) builds one from values.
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
}
