/*
 * Pairs a mutable value with a final KeyType under the Holder interface; neither field is checked
 * when set, so both may be null.
 */
package app.crypto;

/**
 * Holds a value together with a key type; equality and hash code depend only on the key type.
 */
public final class WrappedKey
        implements Holder {
    public Object value;
    public final KeyType params;

    public WrappedKey(Object value1, KeyType params1) {
        this.value = value1;
        this.params = params1;
    }

    @Override
    public final boolean equals(Object other1) {
        if (this == other1) {
            return true;
        }
        if (other1 == null) {
            return false;
        }
        // Exact class match, so only WrappedKey instances can be equal.
        if (WrappedKey.class != other1.getClass()) {
            return false;
        }
        WrappedKey other = (WrappedKey) other1;
        if (params == null) {
            if (other.params != null) {
                return false;
            }
        } else {
            if (!params.equals(other.params)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A null key type contributes 0; after adding 961 (31·31), such a wrapper hashes to 961.
        int result = (params == null) ? 0 : params.hashCode();
        result += 961;
        return result;
    }

    @Override
    public final String toString() {
        // Object's form: class name and hex hashCode, and that hash code here reflects only
        // params.
        return super.toString();
    }
}
