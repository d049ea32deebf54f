/*
 * Parses a version string against a three-group pattern at construction and rejects a string that
 * does not match with IllegalArgumentException. getPart re-checks the match and reads one group as
 * an int. format joins the three parts, and isOlderThan compares them.
 */
package app.crypto;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Three-part version number.
 */
public final class VersionParser {

  public final Matcher matcher;

  public VersionParser(final String version) {
    matcher = Pattern.compile(zxdzng.t_2.a(10916)).matcher(version);
    if (!matcher.lookingAt() || matcher.groupCount() != 3) {
      throw new IllegalArgumentException();
    }
  }

  /**
   * @param index the group number, 1 to 3
   * @return the numeric value of the group, or 0 if it is absent
   */
  public final int getPart(final int index) {
    // An absent group reads as 0. Integer.parseInt throws NumberFormatException if the group text
    // is not an int.
    return matcher.lookingAt() && matcher.groupCount() == 3 && matcher.group(index) != null ? Integer.parseInt(matcher.group(index)) : 0;
  }

  public final String format() {
    final String separator = zxdzng.t_2.a(10917);
    return new StringBuilder().append(getPart(1)).append(separator).append(getPart(2)).append(separator).append(getPart(3)).toString();
  }

  public final boolean isOlderThan(final VersionParser version) {
    // Compares numerically from the first part down, so parts (1, 2, 3) are older than (1, 10, 0)
    // because 2 < 10 at the second part. Equal versions give false.
    if (getPart(1) != version.getPart(1)) return getPart(1) < version.getPart(1);
    if (getPart(2) != version.getPart(2)) return getPart(2) < version.getPart(2);
    return getPart(3) < version.getPart(3);
  }
}
