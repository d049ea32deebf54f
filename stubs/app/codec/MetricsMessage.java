package app.codec;

import app.crypto.Dispatcher;

import java.util.Arrays;
import java.util.Objects;

/**
 * Stand-in for ML Kit's aggregated-detection group key, written from BarcodeDetectorImpl: the error code,
 * the scanner options, the thick-module flag and the detected formats and types, read from the builder
 * (app.crypto.Dispatcher, whose fields hold them in this order). It keys a multimap, so it compares by value.
 */
public final class MetricsMessage {
    public final Object errorCode;
    public final Object options;
    public final Object thick;
    public final Object formats;
    public final Object types;

    public MetricsMessage(Dispatcher builder) {
        this.errorCode = builder.registry;
        this.options = builder.pending;
        this.thick = builder.index;
        this.formats = builder.current;
        this.types = builder.context;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof MetricsMessage)) {
            return false;
        }
        MetricsMessage other = (MetricsMessage) object;
        return Objects.equals(errorCode, other.errorCode) && Objects.equals(options, other.options)
                && Objects.equals(thick, other.thick) && Objects.equals(formats, other.formats)
                && Objects.equals(types, other.types);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {errorCode, options, thick, formats, types});
    }
}
