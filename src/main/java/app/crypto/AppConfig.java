/*
 * Builds every label constant once at class load by passing a decoded or empty string through
 * RandomUtil.randomizer.encode and taking toString, so the stored values are the encoded forms.
 * hasDefaultValue reads the setting named by the encoded settingKey through the static
 * ReflectiveLookup.lookup and tests the result against two of those constants.
 */
package app.crypto;

/**
 * Compares a looked-up setting against known values.
 */
public final class AppConfig {
    public static final String firstLabel = RandomUtil.randomizer.encode(StringDecoder.StringDecryptor.decrypt(1255)).toString();
    public static final String secondLabel = RandomUtil.randomizer.encode(StringDecoder.StringDecryptor.decrypt(1256)).toString();
    public static final String emptyValue = RandomUtil.randomizer.encode("").toString();
    public static final String thirdLabel = RandomUtil.randomizer.encode(StringDecoder.StringDecryptor.decrypt(1257)).toString();
    public static final String settingKey = RandomUtil.randomizer.encode(StringDecoder.StringDecryptor.decrypt(1258)).toString();
    public static final String emptyText = RandomUtil.randomizer.encode("").toString();
    public static final String fourthLabel = RandomUtil.randomizer.encode(StringDecoder.StringDecryptor.decrypt(1259)).toString();
    public static final String altLabel = RandomUtil.randomizer.encode("")
            .toString();
    public static final String emptySuffix = RandomUtil.randomizer.encode("").toString();
    /**
     * Static fields initialise in textual order, so this instance is created only after all the
     * label constants above already hold their values.
     */
    public static AppConfig instance = new AppConfig();

    public ReflectiveLookup settings;

    public AppConfig() {
        settings = ReflectiveLookup.INSTANCE;
    }

    public final boolean hasDefaultValue() {
        String value = ReflectiveLookup.lookup(settingKey);
        // equals is called on the constants rather than on the looked-up value, so a null lookup
        // result yields false instead of throwing.
        return secondLabel.equals(value) || emptyValue.equals(value);
    }
}
