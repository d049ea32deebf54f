/*
 * String helpers. lenientFormat replaces each two-character placeholder in the template with the
 * next argument's string form. Arguments left over are appended in a trailer that ends with ']'.
 * An argument whose toString throws is logged and replaced by a marker built from its identity, so
 * formatting itself does not fail. equal is a null-tolerant equality check.
 */
package app.util;

import app.crash.NativeUtil;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public final class StringUtil {

  public static String lenientFormat(@CheckForNull String template, @CheckForNull Object... args) {
    // The first pass overwrites each args slot with its String form, so the caller's array is
    // changed; a null argument becomes a fixed decoded text.
    for (int i = 0; i < args.length; ++i) {
      Object arg = args[i];

      String arg1;
      if (arg == null) {
        arg1 = NativeUtil.decode(12261);
      } else {
        try {
          arg1 = arg.toString();
        } catch (Exception exception) {
          String name = arg.getClass().getName();
          String s = Integer.toHexString(System.identityHashCode(arg));
          // Identity form: class name, '@', then the hex identity hash. It is built without
          // calling the failing toString.
          String exceptionStr = name + '@' + s;
          Logger logger = Logger.getLogger(NativeUtil.decode(12262));
          Level warning = Level.WARNING;
          String decode = NativeUtil.decode(12263);
          String value = String.valueOf(exceptionStr);
          logger.logp(
              warning,
              NativeUtil.decode(12264),
              NativeUtil.decode(12265),
              decode.concat(value),
              exception);
          String name1 = exception.getClass().getName();
          String exceptionStr1 =
              NativeUtil.decode(12266)
                  + exceptionStr
                  + NativeUtil.decode(12267)
                  + name1
                  + NativeUtil.decode(12268);
          arg1 = exceptionStr1;
        }
      }

      args[i] = arg1;
    }

    // Initial capacity is the template length plus 16 characters per argument.
    StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
    int templateStart = 0;
    int i = 0;

    // Substitution stops at whichever runs out first, placeholders or arguments.
    while (i < args.length) {
      int placeholderStart = template.indexOf(NativeUtil.decode(12269), templateStart);
      if (placeholderStart == -1) {
        break;
      }

      builder.append(template, templateStart, placeholderStart);
      builder.append(args[i++]);
      // Resumes the search just past the two-character placeholder.
      templateStart = placeholderStart + 2;
    }

    builder.append(template, templateStart, template.length());

    // With one placeholder and three arguments, the first argument fills the placeholder. The
    // second follows the template after an opening decoded string, and the third after a
    // separator, with ']' closing the trailer.
    if (i < args.length) {
      builder.append(NativeUtil.decode(12270));
      builder.append(args[i++]);

      while (i < args.length) {
        builder.append(NativeUtil.decode(12271));
        builder.append(args[i++]);
      }

      builder.append(']');
    }

    return builder.toString();
  }

  /** Returns {@code true} if the arguments are equal to each other and {@code false} otherwise. */
  public static boolean equal(@CheckForNull Object a, @CheckForNull Object b) {
    // a == b also covers both being null; otherwise a must be non-null for equals to be tried.
    return a == b || (a != null && a.equals(b));
  }
}
