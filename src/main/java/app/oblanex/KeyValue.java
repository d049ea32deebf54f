/*
 * Pairs a path string with a pack-name string as a PackKey whose version is fixed at 0: getPath
 * returns key and getPackName returns value. equals and hashCode use only those two strings,
 * either of which may be null.
 */
package app.oblanex;

import strings.StringDecoder;

public final class KeyValue extends PackKey {
    public final String key;
    public final String value;

    public KeyValue(int version, String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final String getPackName() {
        return this.value;
    }

    @Override
    public final int getVersion() {
        return 0;
    }

    @Override
    public final String getPath() {
        return this.key;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof PackKey) {
                PackKey packKey = (PackKey) other;
                // Any PackKey, not only a KeyValue, counts as equal when it reports version 0 and
                // a path and pack name that match null-safely.
                if (packKey.getVersion() == 0) {
                    String key = this.key;
                    if (key == null ? packKey.getPath() == null : key.equals(packKey.getPath())) {
                        String value = this.value;
                        String otherValue = packKey.getPackName();
                        if (value == null ? otherValue == null : value.equals(otherValue)) {
                            return true;
                        }
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Null fields hash to 0, so two keys with null in the same place, which equals treats as
        // matching, also hash alike.
        int keyHash = this.key == null ? 0 : this.key.hashCode();
        int valueHash = this.value == null ? 0 : this.value.hashCode();
        return ((keyHash ^ 0xd5009d89) * 1000003) ^ valueHash;
    }

    @Override
    public final String toString() {
        String key = this.key;
        String value = this.value;
        // String.valueOf turns a null field into the four characters of null, so the size hint
        // still holds; with key "a" and value null it is 1 + 68 + 4 = 73.
        StringBuilder builder = new StringBuilder(String.valueOf(key).length() + 68 + String.valueOf(value).length());
        builder.append(StringDecoder.decode(14099)).append(0).append(StringDecoder.decode(14100)).append(key);
        return common.PathBuilder.finish(builder, StringDecoder.decode(14101), value, StringDecoder.decode(14102));
    }
}
