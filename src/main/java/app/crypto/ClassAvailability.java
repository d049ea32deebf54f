package app.crypto;

/**
 * Checks whether a class can be loaded.
 */
public final class ClassAvailability {

  public static final String EMPTY = RandomUtil.randomizer.encode("").toString();

  /**
   * @param className The fully qualified class name.
   * @return Whether the class can be found.
   */
  public synchronized static boolean isClassPresent(final String className) {
    try {
      Class.forName(className);
      return true;
    } catch (ClassNotFoundException e) {
      return false;
    }
  }
}
