/*
 * Holds a fixed VERSION of 0, and on class initialization adds two string-table entries and five
 * empty strings to the shared RandomUtil.randomizer.
 */
package app.crypto;

import strings.StringTable;

public final class Constants {
    public static final int VERSION;

    static {
        VERSION = 0;
        RandomUtil.randomizer.add(StringTable.lookup(14707));
        RandomUtil.randomizer.add("");
        RandomUtil.randomizer.add("");
        RandomUtil.randomizer.add("");
        RandomUtil.randomizer.add("");
        RandomUtil.randomizer.add(StringTable.lookup(14708));
        RandomUtil.randomizer.add("");
    }
}
