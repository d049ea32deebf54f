package app.codec;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.MlKitContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ML Kit's (vision) logger registry, written from app/barcode/mlkit/LocalDetectorCreator: one
 * logger (CacheEntry) per library name, made on first request from the ML Kit application context: the
 * app's package and version, the ML SDK instance id (fetched on the ML Kit executor, the SharedPrefManager as
 * fallback) and a sender that encodes each event in the binary format.
 */
public final class CacheHelpers {
    private static final Map<String, CacheEntry> sessions = new HashMap<>();

    private CacheHelpers() {
    }

    public static synchronized CacheEntry getOrCreateSession(String name) {
        CacheEntry entry = sessions.get(name);
        if (entry == null) {
            Context context = MlKitContext.getInstance().getApplicationContext();
            entry = new CacheEntry();
            entry.appId = context.getPackageName();
            entry.appName = n7.c_2.a(context);
            final n7.m_2 prefs = new n7.m_2(context);
            entry.fallback = prefs;
            entry.fetcher = n7.g_2.a().b(prefs::now);
            entry.callback = new CompositeListener(context, new CacheRequest(true, 1));
            sessions.put(name, entry);
        }
        return entry;
    }
}
