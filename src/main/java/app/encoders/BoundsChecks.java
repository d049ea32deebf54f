package app.encoders;

import app.crash.NativeUtil;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.annotation.CheckForNull;
import text.Messages;

/**
 * Static index checks and lenient formatting of their error messages.
 */
public final class BoundsChecks {
  public static Checker checker;

  /**
   * Returns {@code index} if it lies in {@code [0, size)}, otherwise throws.
   * The message always uses the fixed index name; {@code desc} is not used.
   *
   * @throws IndexOutOfBoundsException if {@code index} is negative or is not
   *     less than {@code size}
   * @throws IllegalArgumentException if {@code size} is negative
   */
  public static int checkElementIndex(int index, int size,
                                      String desc) {
    // The in-range check comes first, so a valid call returns without building any message.
    if (index >= 0 && index < size) {
      return index;
    }
    String name = NativeUtil.get(6423);
    String message;
    // A negative index is reported as negative even when size is also negative. The size check
    // runs only for non-negative indexes.
    if (index >= 0) {
      if (size < 0) {
        String sizeMessage = Messages.concat(26, NativeUtil.get(6424), size);
        throw new IllegalArgumentException(sizeMessage);
      }
      // Here index >= size; for example, index 5 with size 3 reports both numbers.
      message = format(NativeUtil.get(6425), name, index, size);
    } else {
      message = format(NativeUtil.get(6426), name, index);
    }
    throw new IndexOutOfBoundsException(message);
  }

  /**
   * Substitutes each placeholder in {@code template} with an argument, in order.
   * Arguments left over are appended to the end of the message in square braces.
   * An argument whose {@code toString()} throws is logged and replaced by a
   * description of the failure.
   */
  public static String format(
      @CheckForNull String template,
      @CheckForNull Object... args) {
    // Each argument is replaced by its string form in the caller's own array, so the passed array
    // is modified.
    for (int argIndex = 0; argIndex < args.length; argIndex++) {
      Object arg = args[argIndex];
      if (arg == null) {
        arg = NativeUtil.get(6427);
      } else {
        try {
          arg = arg.toString();
        } catch (Exception e) {
          String objectToString =
              arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
          Logger logger = Logger.getLogger(NativeUtil.get(6428));
          String logMessage = NativeUtil.get(6429) + objectToString;
          logger.logp(Level.WARNING, NativeUtil.get(6430), NativeUtil.get(6431), logMessage, e);
          arg = NativeUtil.get(6432) + objectToString + NativeUtil.get(6433)
              + e.getClass().getName() + NativeUtil.get(6434);
        }
      }
      args[argIndex] = arg;
    }

      // The capacity guesses 16 characters per argument. A 20-character template with 3 arguments
      // starts at 68.
      StringBuilder builder = new StringBuilder(
          (16 * args.length) + template.length());
      int templateStart = 0;
      int i = 0;
      // The loop stops when either placeholders or arguments run out. Unused placeholders stay as
      // literal text.
      while (i < args.length) {
        int placeholderStart = template.indexOf(NativeUtil.get(6435), templateStart);
        if (placeholderStart == -1) {
          break;
        }
        builder.append(template, templateStart, placeholderStart);
        builder.append(args[i++]);
        // Scanning resumes two characters past where the placeholder began.
        templateStart = placeholderStart + 2;
      }
      builder.append(template, templateStart, template.length());

      // if we run out of placeholders, append the extra args in square braces
      if (i < args.length) {
        builder.append(NativeUtil.get(6436));
        builder.append(args[i++]);
        while (i < args.length) {
          builder.append(NativeUtil.get(6437));
          builder.append(args[i++]);
        }
        builder.append(']');
      }

      return builder.toString();
  }

  public static boolean equalNullSafe(
      @CheckForNull Object object1, @CheckForNull Object object2) {
    // Two nulls are equal. Otherwise object1's equals decides, and a null object1 with a non-null
    // object2 is unequal.
    return object1 == object2 || (object1 != null && object1.equals(object2));
  }

  /**
   * Ensures that {@code start} and {@code end} are positions in {@code [0, size]}
   * and that {@code end} is not less than {@code start}.
   *
   * @throws IndexOutOfBoundsException if either index is negative or is greater
   *     than {@code size}, or if {@code end} is less than {@code start}
   * @throws IllegalArgumentException if {@code size} is negative
   */
  public static void checkPositionIndexes(int start, int end, int size) {
    if (start < 0 || end < start || end > size) {
      String message;
      // Order is reported only when both ends are in range. Otherwise the first out-of-range
      // position is named, start before end.
      if (start >= 0 && start <= size) {
        if (end >= 0 && end <= size) {
          message = format(NativeUtil.get(6438), end, start);
        } else {
          message = badPositionIndex(end, size, NativeUtil.get(6439));
        }
      } else {
        message = badPositionIndex(start, size, NativeUtil.get(6440));
      }
      throw new IndexOutOfBoundsException(message);
    }
  }

  /**
   * Callers pass an index already outside [0, size]. An in-range index with a non-negative size
   * still gets the too-large message.
   */
  public static String badPositionIndex(int index, int size, String desc) {
    if (index < 0) {
      return format(NativeUtil.get(6441), desc, index);
    } else if (size < 0) {
      throw new IllegalArgumentException(
          Messages.concat(26, NativeUtil.get(6443), size));
    } else { // index > size
      return format(NativeUtil.get(6442), desc, index, size);
    }
  }
}
