/*
 * Names a concurrent map type with String keys and Object values.
 */
package app.diag;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentStringMap extends ConcurrentHashMap<String, Object> {
}
