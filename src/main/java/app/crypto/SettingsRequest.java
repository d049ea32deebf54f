/*
 * Builds a request on NamedBase. It passes the boolean value under KEY_FLAG to
 * AccountUtils.putEntry with the inherited map, and does the same for the extra text under
 * KEY_EXTRA only when extra is non-null and non-empty.
 */
package app.crypto;

/**
 * Request whose parameter map carries a boolean flag and an optional extra value.
 */
public class SettingsRequest extends NamedBase {

  public static final String KEY_FLAG = RandomUtil.randomizer.encode("").toString();

  public static final String KEY_EXTRA = RandomUtil.randomizer.encode("").toString();

  public static final String KEY_NAME = RandomUtil.randomizer.encode(zxdzng.t_2.a(10901)).toString();

  public SettingsRequest(String id, CharSequence text, String app, CharSequence detail, Boolean value, CharSequence extra) {
    super(id, text, app, detail);

    // value is unboxed, so a null Boolean throws NullPointerException.
    AccountUtils.putEntry(map, KEY_FLAG, Boolean.toString(value.booleanValue()));
    if (extra != null && extra.length() > 0)
      AccountUtils.putEntry(map, KEY_EXTRA, extra.toString());
  }
}
