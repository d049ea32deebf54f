/*
 * Parses an activation reply into fields. The reply text loses its first four characters and is
 * read as JSON. It then either records an error or fills in key material, account settings, group
 * names, a device id and a serial number. The constructor does all the work in one pass. On a
 * nonzero status it stops after setting status and error, so every other field keeps its default.
 * The result object, this instance and keyData are also handed to JsonParser.parseResponse, and
 * the Constants holder supplies the fallbacks for device id and serial.
 */
package app.crypto;

import com.ixlevan.Address;
import com.ixlevan.encap.android.client.api.exception.PersistentStorageException;
import security.collections.UniqueArrayList;
import stringdecoder.StringDecryptor;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ActivationResponse extends JsonPayload {
    /**
     * Each value is built once when the class loads and passed through RandomUtil.randomizer.wrap
     * before use.
     */
    public static final class Constants extends JsonParser {
        public static final String DEVICE_ID_KEY;
        public static final String DEVICE_ID_PREFIX;
        public static final String DEFAULT_SERIAL;

        static {
            DEVICE_ID_KEY = RandomUtil.randomizer.wrap(StringDecryptor.decrypt(12187)).toString();
            DEVICE_ID_PREFIX = RandomUtil.randomizer.wrap("").toString();
            DEFAULT_SERIAL = RandomUtil.randomizer.wrap(StringDecryptor.decrypt(12188)).toString();
        }
    }

    public String authHeader;
    public List<String> groups;
    public String userId;

    public String deviceId;

    public String serialNumber;

    public char[] secret;

    /**
     * The builder is changed in place, since its first four characters are removed before parsing.
     * A required key that is absent or of the wrong type makes the org.json getters throw
     * JSONException.
     */
    public ActivationResponse(StringBuilder builder, byte[] keyData) throws PersistentStorageException, JSONException {
        builder.delete(0, 4);
        JSONObject response = new JSONObject(builder.toString());
        // Any status other than zero is stored as 1. The error detail comes from ErrorParser, and
        // the constructor returns early.
        if (response.getInt(ErrorParser.Parser.statusKey) != 0) {
            this.status = 1;
            this.error = ErrorParser.Parser.parseError(response);
            return;
        }

        JSONObject result = response.getJSONObject(ErrorParser.Parser.resultKey);
        JSONObject account = result.getJSONObject(JsonParser.urlKey);
        this.status = 0;
        this.wrappedKey = Base64Util.decode(result.getString(JsonParser.hostKey));
        this.userId = account.getString(JsonParser.encodingKey);
        // Account settings are stored both as map entries and as matching fields, then serialised
        // to XML as authHeader.
        XmlProperties properties = new XmlProperties();
        // This reads the same key as userId, so the name always equals userId.
        String value = account.getString(JsonParser.encodingKey);
        properties.put(XmlProperties.KEY_NAME, value);
        properties.name = value;
        int number = account.getInt(JsonParser.tokenKey);
        properties.put(XmlProperties.KEY_PORT, Integer.toString(number));
        properties.port = number;
        number = account.getInt(JsonParser.sessionKey);
        properties.put(XmlProperties.KEY_SECONDARY_PORT, Integer.toString(number));
        properties.secondaryPort = number;
        // keyId 1, 2 and 3 each pick one of three JsonParser constants, and any other number,
        // including 0, picks algorithmKey. For example, keyId 2 stores saltKey as the path.
        if (account.getInt(JsonParser.keyIdKey) == 1) {
            value = JsonParser.ivKey;
        } else if (account.getInt(JsonParser.keyIdKey) == 2) {
            value = JsonParser.saltKey;
        } else if (account.getInt(JsonParser.keyIdKey) == 3) {
            value = JsonParser.iterationsKey;
        } else {
            value = JsonParser.algorithmKey;
        }

        properties.put(XmlProperties.KEY_PATH, value);
        properties.path = value;
        this.authHeader = properties.toXmlString();
        // The group list is mandatory, and without it construction fails with
        // IllegalArgumentException rather than JSONException.
        if (!account.has(JsonParser.signatureKey)) {
            throw new IllegalArgumentException(JsonParser.timestampKey);
        }

        // The value is an array of arrays, and the loops flatten it in order. For example,
        // [["a","b"],["c"]] adds a, b, c, each through UniqueArrayList.add.
        JSONArray outer = account.getJSONArray(JsonParser.signatureKey);
        UniqueArrayList<String> collected = new UniqueArrayList<>();

        for(int i = 0; i < outer.length(); ++i) {
            JSONArray inner = outer.getJSONArray(i);

            for(int j = 0; j < inner.length(); ++j) {
                collected.add(inner.getString(j));
            }
        }

        this.groups = collected;
        this.encodedKey = null;
        this.sealedKey = Base64Util.decode(result.getString(JsonParser.userKey));
        if (result.has(JsonParser.realmKey)) {
            this.keyVersion = result.getString(JsonParser.realmKey);
        }

        this.type = StringDecryptor.decrypt(1279);
        // secret is null when the key is absent; otherwise the string is turned into a char array.
        this.secret = result.has(JsonParser.scopeKey) ? result.optString(JsonParser.scopeKey, (String)null).toCharArray() : null;
        // This call receives this object, so it sees every field set above.
        JsonParser.parseResponse(result, this, keyData);
        StringBuilder deviceIdBuilder = new StringBuilder();
        StringBuilder serialBuilder = new StringBuilder();
        // Device id and serial come from a three-level nested object. Each level is optional, and
        // a missing leaf key gives an empty string through optString.
        if (result.has(JsonParser.passwordKey)) {
            JSONObject section = result.getJSONObject(JsonParser.passwordKey);
            if (section.has(JsonParser.issuerKey)) {
                section = section.getJSONObject(JsonParser.issuerKey);
                if (section.has(JsonParser.subjectKey)) {
                    section = section.getJSONObject(JsonParser.subjectKey);
                    deviceIdBuilder.append(section.optString(Constants.DEVICE_ID_KEY));
                    serialBuilder.append(section.optString(JsonParser.expiryKey));

                    // strip all dashes from the serial number
                    for(int index = 0; index < serialBuilder.length(); ++index) {
                        // After a deletion the index steps back, so the character that shifted
                        // into this slot is also checked. For example, "A--B" becomes "AB".
                        if (serialBuilder.charAt(index) == '-') {
                            serialBuilder.deleteCharAt(index);
                            --index;
                        }
                    }
                }
            }
        }

        // An empty device id falls back to DEVICE_ID_PREFIX followed by userId.
        if (deviceIdBuilder.length() == 0) {
            deviceIdBuilder.append(Constants.DEVICE_ID_PREFIX);
            deviceIdBuilder.append(this.userId);
        }

        this.deviceId = deviceIdBuilder.toString();
        // A serial that was absent, or made only of dashes and so emptied above, is replaced by
        // DEFAULT_SERIAL.
        if (serialBuilder.length() == 0) {
            serialBuilder.append(Constants.DEFAULT_SERIAL);
        }

        this.serialNumber = serialBuilder.toString();
        this.keyType = JsonParser.readKeyType(result, Address.ACTIVATION);
        // optJSONArray gives null when the key is missing or not an array, and that null is passed
        // on to parseLabels.
        this.labels = AccountUtils.parseLabels(result.optJSONArray(JsonParser.emptyString));
    }
}
