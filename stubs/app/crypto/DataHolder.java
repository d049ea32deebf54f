package app.crypto;

/**
 * Stand-in for the security SDK's byte holder (SecureStore), written from its callers; the same holder as
 * TagWriter's kinds 9 and 2: (bytes, 9) holds the bytes in value; (key, id) checks a 32-byte key and holds, as a
 * kind-9 holder, the key followed by the id's bytes.
 */
public final class DataHolder {
    public final int kind;
    public Object value;

    public DataHolder(byte[] data, int kind) {
        this.kind = kind;
        this.value = data;
    }

    public DataHolder(byte[] key, String id) {
        this.kind = 2;
        if (key.length != 32) {
            throw new IllegalArgumentException(StringConstants.lengthErrorPrefix + key.length);
        }
        byte[] idBytes = id.getBytes();
        byte[] combined = new byte[key.length + idBytes.length];
        System.arraycopy(key, 0, combined, 0, key.length);
        System.arraycopy(idBytes, 0, combined, key.length, idBytes.length);
        this.value = new DataHolder(combined, 9);
    }
}
