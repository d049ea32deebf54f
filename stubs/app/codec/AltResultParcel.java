package app.codec;

/**
 * The legacy barcode parcel (zzu) under the name BarcodeWrapper reads it by: it is ResultItem, the name the
 * legacy detector's proxy (ItemListProxy) reads it under; the copy constructor turns one into the other.
 */
public final class AltResultParcel extends ResultItem {
    public AltResultParcel(ResultItem item) {
        super(item.format, item.rawValue, item.displayValue, item.valueType, item.cornerPoints, item.email,
                item.phone, item.sms, item.wifi, item.url, item.geoPoint, item.calendarEvent, item.contactInfo,
                item.driverLicense, item.rawBytes, item.recognized, item.extra);
    }
}
