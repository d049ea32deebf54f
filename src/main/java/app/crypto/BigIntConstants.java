/*
 * Shares the BigInteger values 0 through 4 as interface constants. Initializing the initialized
 * flag calls init, which builds a value of 8, discards it and returns true.
 */
package app.crypto;

import java.math.BigInteger;

/**
 * Shared small BigInteger constants.
 */
public interface BigIntConstants {

  BigInteger ZERO = BigInteger.valueOf(0L);
  BigInteger ONE = BigInteger.valueOf(1L);
  BigInteger TWO = BigInteger.valueOf(2L);
  BigInteger THREE = BigInteger.valueOf(3L);
  BigInteger FOUR = BigInteger.valueOf(4L);

  boolean initialized = init();

  /**
   * @return always true
   */
  static boolean init() {
    BigInteger.valueOf(8L);
    return true;
  }
}
