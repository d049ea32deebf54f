/*
 * Builds a Bundle of integers for a key from a shared map of per-key value maps. The outer map is
 * filled lazily under the class lock, giving each new key one default entry of 11002; reading
 * values and copying them into the Bundle happen after the lock is released. The static
 * initializer creates the outer map before any lookup can run.
 */
package app.config;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.crash.NativeUtil;

public class VersionBundles {
    public static final Map<String, Map<String, Integer>> versions;

    public static Bundle getVersionBundle(String str) {
        Map<String, Integer> map;
        Bundle bundle = new Bundle();
        synchronized (VersionBundles.class) {
            // Each key gets its own map once; later calls for the same key reuse it, so repeated
            // lookups return the same values.
            if (!versions.containsKey(str)) {
                HashMap hashMap = new HashMap();
                hashMap.put(NativeUtil.getString(12906), 11002);
                versions.put(str, hashMap);
            }
            map = versions.get(str);
        }
        // This value is copied unconditionally; if the map lacks the looked-up key, unboxing null
        // throws NullPointerException.
        bundle.putInt(NativeUtil.getString(12907), map.get(NativeUtil.getString(12908)).intValue());
        // The next two values are copied only when their keys are present, so the Bundle can hold
        // fewer entries.
        if (map.containsKey(NativeUtil.getString(12909))) {
            bundle.putInt(NativeUtil.getString(12910), map.get(NativeUtil.getString(12911)).intValue());
        }
        if (map.containsKey(NativeUtil.getString(12912))) {
            bundle.putInt(NativeUtil.getString(12913), map.get(NativeUtil.getString(12914)).intValue());
        }
        return bundle;
    }

    static {
        // The sets and the concatenated string below are built but never kept.
        new HashSet<>(Arrays.asList(new String[]{NativeUtil.getString(12898), NativeUtil.getString(12899)}));
        new HashSet<>(Arrays.asList(new String[]{NativeUtil.getString(12900), NativeUtil.getString(12901)}));
        versions = new HashMap<>();
        StringBuilder sb = new StringBuilder(39);
        sb.append(NativeUtil.getString(12902));
        sb.append(android.os.Process.myUid());
        sb.append(NativeUtil.getString(12903));
        sb.append(android.os.Process.myPid());
        sb.append(NativeUtil.getString(12904));
        String valueOf = String.valueOf(sb.toString());
        String string = NativeUtil.getString(12905);
        if (string.length() != 0) {
            valueOf.concat(string);
        }
    }
}
