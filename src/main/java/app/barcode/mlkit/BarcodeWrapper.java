/*
 * Adapts either of two parcel result types to BarcodeData, so callers read format, raw value and
 * value type without knowing which type was received.
 */
package app.barcode.mlkit;

import app.codec.AltResultParcel;
import app.codec.ResultParcel;

public final class BarcodeWrapper implements BarcodeData {
    public final Object source;
    /**
     * 0 for a ResultParcel source, 1 for an AltResultParcel; only the constructors set it.
     */
    public final int kind;

    @Override
    public final int getFormat() {
        int kind = this.kind;
        // Any kind other than 0 is read as AltResultParcel; for a ResultParcel, the format comes
        // from its version field.
        switch (kind) {
            case 0:
                return ((ResultParcel) this.source).version;
            default:
                return ((AltResultParcel) this.source).format;
        }
    }

    @Override
    public final String getRawValue() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return ((ResultParcel) this.source).tag;
            default:
                return ((AltResultParcel) this.source).rawValue;
        }
    }

    @Override
    public final int getValueType() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return ((ResultParcel) this.source).flags;
            default:
                return ((AltResultParcel) this.source).valueType;
        }
    }

    public BarcodeWrapper(ResultParcel source) {
        this.kind = 0;
        this.source = source;
    }

    public BarcodeWrapper(AltResultParcel source) {
        this.kind = 1;
        this.source = source;
    }
}
