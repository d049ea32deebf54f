/*
 * Read-only view of one decoded barcode: its format, raw value and value type.
 */
package app.barcode.mlkit;

public abstract interface BarcodeData {

    public abstract int getFormat();

    public abstract String getRawValue();

    public abstract int getValueType();

}
