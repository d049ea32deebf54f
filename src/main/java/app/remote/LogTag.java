/*
 * Validated log tag with an optional prefix; isLoggable asks Android's Log whether the tag is
 * enabled at a given level.
 */
package app.remote;

import android.util.Log;

import androidx.annotation.RecentlyNonNull;

import app.crash.StringDecoder;

public final class LogTag {
    public final String tag;
    public final String prefix;

    public LogTag(@RecentlyNonNull String tag, String prefix) {
        boolean valid = true;
        // A tag of 24 or more characters throws IllegalArgumentException, while exactly 23 passes.
        if (tag.length() > 23) {
            valid = false;
        }
        Object[] formatArgs = {tag, 23};
        if (!valid) {
            throw new IllegalArgumentException(String.format(StringDecoder.decode(10381), formatArgs));
        }

        this.tag = tag;
        // An empty prefix is stored as null, and a null prefix throws NullPointerException here.
        if (prefix.length() <= 0) {
            this.prefix = null;
        } else {
            this.prefix = prefix;
        }
    }

    public boolean isLoggable(int level) {
        return Log.isLoggable(tag, level);
    }
}
