/*
 * Abstract key that names a pack, its version and a path.
 */
package app.oblanex;

public abstract class PackKey {
    public abstract String getPackName();

    public abstract int getVersion();

    public abstract String getPath();
}
