/*
 * Keeps a settings map that is exposed read-only, a set of pending keys, and a per-thread current
 * session handle. Loading the class also builds six setting records under one shared group string.
 */
package app.crypto;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class ContextRegistry implements SettingsSource {
    // The created records are not kept.
    static {
        String group = StringDecoder.StringDecryptor.decrypt(5970);
        new SettingRecord(group, StringDecoder.StringDecryptor.decrypt(5971));
        new SettingRecord(group, StringDecoder.StringDecryptor.decrypt(5972));
        new SettingRecord(group, StringDecoder.StringDecryptor.decrypt(5973));
        new SettingRecord(group, StringDecoder.StringDecryptor.decrypt(5974));
        new SettingRecord(group, StringDecoder.StringDecryptor.decrypt(5975));
        new SettingRecord(group, StringDecoder.StringDecryptor.decrypt(5976));
    }

    public volatile HashSet pendingKeys = new HashSet();
    public ThreadLocal currentContext = new ThreadLocal();
    public volatile HashMap settings = new HashMap();

    public ContextRegistry()
    {
        new ThreadLocal();
    }

    public final Map getSettings()
    {
        // Callers get a read-only view over the live map, so later changes to settings show
        // through it.
        return Collections.unmodifiableMap(this.settings);
    }

    public final SessionHandle getCurrentContext()
    {
        // Returns the handle stored for the calling thread, or null if this thread never set one.
        return ((SessionHandle)this.currentContext.get());
    }
}
