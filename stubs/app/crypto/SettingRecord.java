package app.crypto;

/**
 * Stand-in for the security SDK's setting record, written from ContextRegistry: a setting's group and key.
 */
public final class SettingRecord {
    public final String group;
    public final String key;

    public SettingRecord(String group, String key) {
        this.group = group;
        this.key = key;
    }
}
