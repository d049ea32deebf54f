package com.google.android.play.core.assetpacks;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Play Core's asset-pack extraction foreground service (not served); the asset-pack
 * copy in app/oblanex holds and binds it. No manifest entry declares it here.
 */
public class ExtractionForegroundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
