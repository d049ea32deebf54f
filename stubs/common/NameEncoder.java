package common;

import android.os.Bundle;

/**
 * Play Core's version bundle of a library's service requests (review copy in app/oblanex,
 * ServiceConnectionTask kind 2), handed on to the served review library's own builder
 * (com.google.android.play.core.review.zzj.zza: the Play Core version codes). The served builder
 * takes no library name; the one given is not needed.
 */
public final class NameEncoder {
    private NameEncoder() {
    }

    public static Bundle encode(String library) {
        return com.google.android.play.core.review.zzj.zza();
    }
}
