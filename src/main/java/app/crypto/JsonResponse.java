/*
 * Parses a server reply after dropping its four-character prefix. A nonzero result field marks an
 * error: it is parsed by ErrorKeys.parseError with kind 1, and raised to kind 4 when the data
 * field starts with KEY_PREFIX and the text object holds a positive retry value. Otherwise the
 * text object supplies resultCode, further details through parseDetails, and an optional message.
 */
package app.crypto;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Server response parsed from JSON, either as an error or as result data.
 */
public class JsonResponse extends ErrorParser {

  public static final class Keys extends ErrorParser.ErrorKeys {

    public static final String KEY_RETRY = RandomUtil.randomizer.encode("").toString();

    public static final String KEY_CODE = RandomUtil.randomizer.encode("").toString();
    public static final String KEY_PREFIX = RandomUtil.randomizer.encode("").toString();

    public static String KEY_MESSAGE = RandomUtil.randomizer.encode("").toString();
  }

  public int retryAfter;
  public int resultCode;
  public String message;

  /**
   * Initialize from the response text.
   *
   * @param result the response text, starting with a four-character prefix that is dropped.
   */
  public JsonResponse(StringBuilder result) throws JSONException {

    // delete changes the caller's builder, so the builder no longer holds the prefix after
    // construction.
    result.delete(0, 4);
    final String string = result.toString();
    final JSONObject resultJson = new JSONObject(string);

    // getInt and getString throw JSONException when a key is missing, so a reply without the
    // result field fails construction.
    if (resultJson.getInt(Keys.KEY_RESULT) != 0) {

      errorInfo = ErrorParser.ErrorKeys.parseError(resultJson);

      kind = 1;

      if (resultJson.getString(Keys.KEY_DATA).startsWith(Keys.KEY_PREFIX)) {
        JSONObject error = resultJson.getJSONObject(Keys.KEY_TEXT);
        if (error.has(Keys.KEY_RETRY)) {
          retryAfter = error.getInt(Keys.KEY_RETRY);
          if (retryAfter > 0) {
            kind = 4;
          }
        }
      }
    } else {

      final JSONObject jsonData = resultJson.getJSONObject(Keys.KEY_TEXT);

      resultCode = jsonData.getInt(Keys.KEY_CODE);
      ErrorParser.ErrorKeys.parseDetails(jsonData, this);

      if (jsonData.has(Keys.KEY_MESSAGE)) {
        message = jsonData.getString(Keys.KEY_MESSAGE);
      }
    }
  }

  public JsonResponse() {
  }
}
