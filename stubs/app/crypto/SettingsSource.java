package app.crypto;

import java.util.Map;

/**
 * Stand-in for the security SDK's settings source, written from its implementation ContextRegistry: the
 * settings it holds and the session of the current thread.
 */
public interface SettingsSource {
    Map getSettings();

    SessionHandle getCurrentContext();
}
