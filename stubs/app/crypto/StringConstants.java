package app.crypto;

/**
 * Stand-in for the security SDK's names of its stored entries and stores, written from their callers (SecureStore,
 * SharedPrefsStore's users, the authenticators, AuthSession, AuthTask, TagWriter): each a distinct, stable name.
 * value* are the entries of an activation that SecureStore writes and wipes (valueL: the activated auth methods,
 * valueM: the storage format, valueU: the file of the device secret).
 */
public final class StringConstants {
    public static final String valueA = "activated";
    public static final String valueC = "user";
    public static final String valueD = "device_id";
    public static final String valueE = "device_serial";
    public static final String valueF = "properties_xml";
    public static final String valueG = "device_key_name";
    public static final String valueH = "wrapped_private_key";
    public static final String valueI = "client_version";
    public static final String valueJ = "registration_id";
    public static final String valueK = "key_version";
    public static final String valueL = "auth_methods";
    public static final String valueM = "storage_format";
    public static final String valueN = "labels";
    public static final String valueQ = "key_type";
    public static final String valueU = "device_secret";
    public static final String valueV = "stored_version";
    public static final String valueW = "activation_version";
    public static final String valueUpperC = "fingerprint_key";
    public static final String valueUpperD = "fingerprint_data";

    public static final String storedValueKey = "stored_value";
    public static final String versionKey = "version";
    public static final String registrationKey = "registration";
    public static final String prefsName = "secure_preferences";
    public static final String flagKey = "initialized";
    public static final String counterKey = "counter";
    public static final String secretKey = "secret";
    public static final String propertiesKey = "properties";
    public static final String objectKey = "object";
    public static final String defaultKey = "default";
    public static final String accountIdKey = "account_id";
    public static final String biometricPrimary = "biometric_key";
    public static final String biometricSecondary = "biometric_data";
    public static final String lengthErrorPrefix = "Wrong key length: ";

    private StringConstants() {
    }
}
