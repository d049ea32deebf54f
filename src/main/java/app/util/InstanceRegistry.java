/*
 * Closeable with an empty close, plus a static, process-wide map from string names to instances.
 */
package app.util;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

public final class InstanceRegistry implements Closeable {

  public static final Map<String, InstanceRegistry> INSTANCES = new HashMap<>();

  @Override
  public void close() {}
}
