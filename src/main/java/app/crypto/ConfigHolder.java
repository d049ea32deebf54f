/*
 * Holds two string constants that the static initializer builds once through the text encoder,
 * plus a per-instance untyped list of entries.
 */
package app.crypto;

import java.util.ArrayList;
import java.util.logging.Logger;

public class ConfigHolder {
    public static final String DEFAULT_KEY;
    public static final String DEFAULT_ID;
    public final ArrayList entries = new ArrayList();

    static {
        Logger.getLogger(ConfigHolder.class.getName());
        DEFAULT_KEY = Uris.TextEncoder.parse("").toString();
        DEFAULT_ID = Uris.TextEncoder.parse("").toString();
    }
}
