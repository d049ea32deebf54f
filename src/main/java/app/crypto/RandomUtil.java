/*
 * Holds one shared AccountUtils built at class load from a pseudo-random int between 0 and 126.
 */
package app.crypto;

import java.util.Date;
import java.util.Random;

public final class RandomUtil {
    public static AccountUtils randomizer = new AccountUtils(new Random(new Date().getSeconds() / System.currentTimeMillis() + 11).nextInt(127));
}
