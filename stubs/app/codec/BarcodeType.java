package app.codec;

/**
 * ML Kit's log-proto barcode value type, under the name app/barcode/mlkit uses; codes as in the served
 * play-services-mlkit-barcode-scanning.
 */
public enum BarcodeType implements Coded {
    TYPE_UNKNOWN(0),
    TYPE_CONTACT_INFO(1),
    TYPE_EMAIL(2),
    TYPE_ISBN(3),
    TYPE_PHONE(4),
    TYPE_PRODUCT(5),
    TYPE_SMS(6),
    TYPE_TEXT(7),
    TYPE_URL(8),
    TYPE_WIFI(9),
    TYPE_GEO(10),
    TYPE_CALENDAR_EVENT(11),
    TYPE_DRIVER_LICENSE(12);

    public final int code;

    BarcodeType(int code) {
        this.code = code;
    }

    @Override
    public int getCode() {
        return code;
    }
}
