/*
 * Synchronized map from a pack key to a double; touchPack sets that key's value to 0.0 and adds it
 * if absent.
 */
package app.oblanex;

import java.util.HashMap;
import java.util.Map;

public class PackStatusTracker {

  public final Map<String, Double> lastRequested = new HashMap<>();

  public final synchronized void touchPack(String path) {
    lastRequested.put(path, 0.0);
  }
}
