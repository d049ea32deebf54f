/*
 * Holds key material and metadata taken from a JSON response, with a nested handler whose static
 * strings name the JSON fields. readKeyType maps an integer field to an Address constant.
 * parseResponse reads an optional container object: its primary entry becomes versionInfo, and its
 * secondary entry becomes metadataInfo together with the raw bytes. The field names are computed
 * when the class loads and are shared by every caller.
 */
package app.crypto;

import java.util.Set;

import com.ixlevan.Address;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonPayload extends ErrorParser {

    public MetadataInfo metadataInfo;
    public LabeledValue versionInfo;
    public Address keyType;
    public byte[] encodedKey;
    public byte[] sealedKey;
    public byte[] wrappedKey;
    public byte[] rawSecret;
    public byte[] rawData;
    public String keyVersion;
    public Set<String> labels;

    /**
     * Every member is static, so the handler keeps no state of its own and writes results only
     * into the payload passed to it.
     */
    public static class JsonParser extends ErrorParser.Handler {

        /**
         * typeKey through labelKey are static but not final. Reassigning one changes the lookups
         * of every later readKeyType or parseResponse call.
         */
        public static String typeKey = SettingsRequest.KEY_NAME;
        public static final String emptyString = RandomUtil.randomizer.create("").toString();
        public static String versionKey = RandomUtil.randomizer.create(StringDecoder.StringDecryptor.decrypt(15071)).toString();
        public static String nameKey = RandomUtil.randomizer.create("").toString();
        public static String containerKey = RandomUtil.randomizer.create("").toString();
        public static String primaryKey = RandomUtil.randomizer.create(StringDecoder.StringDecryptor.decrypt(15072)).toString();
        public static String secondaryKey = RandomUtil.randomizer.create("").toString();
        public static String labelKey = RandomUtil.randomizer.create("").toString();
        public static final String hostKey = RandomUtil.randomizer.create("").toString();
        public static final String portKey = RandomUtil.randomizer.create("").toString();
        public static final String userKey = RandomUtil.randomizer.create("").toString();
        public static final String passwordKey = RandomUtil.randomizer.create("").toString();
        public static final String tokenKey = RandomUtil.randomizer.create("").toString();
        public static final String sessionKey = RandomUtil.randomizer.create("").toString();
        public static final String keyIdKey = RandomUtil.randomizer.create("").toString();
        public static final String algorithmKey = ProtocolConstants.first;
        public static final String ivKey = ProtocolConstants.second;
        public static final String saltKey = ProtocolConstants.third;
        public static final String iterationsKey = ProtocolConstants.fourth;
        public static final String realmKey = RandomUtil.randomizer.create("").toString();
        public static final String scopeKey = RandomUtil.randomizer.create("").toString();
        public static final String urlKey = RandomUtil.randomizer.create("").toString();
        public static final String issuerKey = RandomUtil.randomizer.create("").toString();
        public static final String subjectKey = RandomUtil.randomizer.create(StringDecoder.StringDecryptor.decrypt(15073)).toString();
        public static final String expiryKey = RandomUtil.randomizer.create(StringDecoder.StringDecryptor.decrypt(15074)).toString();
        public static final String encodingKey = NamedBase.defaultName;
        public static final String digestKey = RandomUtil.randomizer.create(StringDecoder.StringDecryptor.decrypt(15075)).toString();
        public static final String signatureKey = RandomUtil.randomizer.create(StringDecoder.StringDecryptor.decrypt(15076)).toString();
        public static final String timestampKey = RandomUtil.randomizer.create("").toString();

        /**
         * Returns fallback when the field is absent. A present value is used as an ordinal, so 1
         * gives the second constant. A value outside 0 to values().length - 1 throws
         * ArrayIndexOutOfBoundsException, and a non-integer throws JSONException.
         */
        public static Address readKeyType(JSONObject jsonObject, Address fallback) throws JSONException {
            if (jsonObject.has(typeKey)) {
                int index = jsonObject.getInt(typeKey);
                return Address.values()[index];
            } else {
                return fallback;
            }
        }

        public static void parseResponse(JSONObject jsonObject, JsonPayload payload, byte[] data) throws JSONException {
            // Leaves payload untouched when containerKey is missing. The two inner entries are
            // handled independently, so either, both or neither may be set. Existing payload
            // fields are only overwritten here, never cleared.
            if (jsonObject.has(containerKey)) {
                JSONObject responseObj = jsonObject.getJSONObject(containerKey);
                if (responseObj.has(primaryKey)) {
                    JSONObject keyObj = responseObj.getJSONObject(primaryKey);
                    // A missing name leaves the label null and a missing version leaves 0, so
                    // versionInfo is always assigned once the primary entry exists.
                    int version = 0;
                    String container = null;

                    if (keyObj.has(nameKey)) {
                        container = keyObj.getString(nameKey);
                    }

                    if (keyObj.has(versionKey)) {
                        version = keyObj.getInt(versionKey);
                    }

                    LabeledValue labeledValue = new LabeledValue();
                    labeledValue.label = container;
                    labeledValue.value = version;

                    payload.versionInfo = labeledValue;
                }

                if (responseObj.has(secondaryKey)) {
                    // data is attached only when the secondary entry exists, and the array is
                    // stored by reference.
                    payload.rawData = data;

                    JSONObject metadata = responseObj.getJSONObject(secondaryKey);
                    String container = null;
                    // The versionKey field goes into metadataInfo.version and defaults to 0; name
                    // and label default to null.
                    int iterations = 0;
                    String label = null;

                    if (metadata.has(nameKey)) {
                        container = metadata.getString(nameKey);
                    }

                    if (metadata.has(versionKey)) {
                        iterations = metadata.getInt(versionKey);
                    }

                    if (metadata.has(labelKey)) {
                        label = metadata.getString(labelKey);
                    }

                    MetadataInfo metadataInfo = new MetadataInfo();
                    metadataInfo.name = container;
                    metadataInfo.version = iterations;
                    metadataInfo.label = label;
                    payload.metadataInfo = metadataInfo;
                }
            }
        }
    }
}
