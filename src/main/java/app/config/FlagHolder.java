/*
 * Keeps named flag values in a map guarded by the instance monitor.
 */
package app.config;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.crash.NativeUtil;

public final class FlagHolder {
    public final Map<String, Object> flags = new HashMap();
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * While initialized is false, each call seeds one entry with false; the flag is then read from
     * the map, and a missing or non-Boolean value yields false.
     */
    public final boolean getFlag() {
        synchronized (this) {
            if (!this.initialized.get()) {
                synchronized (this) {
                    this.flags.put(NativeUtil.getString(12860), Boolean.FALSE);
                }
            }
            Object obj = this.flags.get(NativeUtil.getString(12861));
            if (obj instanceof Boolean) {
                return ((Boolean) obj).booleanValue();
            }
            return false;
        }
    }
}
