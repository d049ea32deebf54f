/*
 * Supplies one value on demand; SessionRegistry.withLock runs one under its lock.
 */
package app.oblanex;

public interface Provider2<T> {
    public T get2();
}
