package app.payload;

import com.google.android.datatransport.Priority;

import java.util.Objects;

import app.crash.NativeUtil;

public final class SimplePayload<T> extends Payload<T> {

    public final T value;
    public final Priority priority;

    public SimplePayload(final Integer code, final T value, final Priority priority) {
        Objects.requireNonNull(value, NativeUtil.getString(6143));
        this.value = value;
        this.priority = priority;
    }

    @Override
    public Integer getCode() {
        return null;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof Payload) {
            final Payload<?> payload = (Payload<?>) o;

            return (payload.getCode() == null && value.equals(payload.getValue()) && priority.equals(payload.getPriority()));
        }

        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= getCode() == null ? 0 : getCode();
        h *= 1000003;
        h ^= value.hashCode();
        h *= 1000003;
        h ^= priority.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return NativeUtil.getString(6144)
                + getCode()
                + NativeUtil.getString(6145) + value
                + NativeUtil.getString(6146) + priority
                + NativeUtil.getString(6147);
    }
}
