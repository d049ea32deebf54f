/*
 * Wraps a RequestBuilder so that equals and hashCode delegate to it. Two wrappers are equal
 * exactly when their values are equal, which lets them serve as map keys.
 */
package app.crypto;

public final class Wrapper {

    public RequestBuilder value;

    public Wrapper(RequestBuilder rsaKeyHolder) {
        this.value = rsaKeyHolder;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof Wrapper)) {
            return false;
        } else {
            Wrapper keyWrapper = (Wrapper) object;
            return this.value.equals(keyWrapper.value);
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
