/*
 * Exposes one shared string label, created once at class load.
 */
package app.crypto;

public final class Constants2 {
    public static final String label = RandomUtil.randomizer.create("").toString();
}
