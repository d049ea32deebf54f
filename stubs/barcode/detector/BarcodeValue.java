package barcode.detector;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import app.codec.ResultParcel;

/**
 * One barcode of the bundled scanner's reply under the name BarcodeServiceStub gives it (format, display
 * and raw value, raw bytes, corner points, value type and the per-type values): the first-commit parcel
 * app.codec.ResultParcel, which it builds from its values' parcels; writing it writes that parcel, so the
 * reading side's app.codec.ResultCreator2 reads it back.
 */
public final class BarcodeValue implements Parcelable {
    public final ResultParcel parcel;

    public BarcodeValue(int format, String displayValue, String rawValue, byte[] rawBytes, Point[] cornerPoints,
            int valueType, ContactInfo email, PhoneInfo phone, SmsInfo sms, EmailInfo wifi, UrlBookmark url,
            GeoPoint geoPoint, DriverLicense calendarEvent, CalendarEvent contactInfo, WifiInfo driverLicense) {
        this.parcel = new ResultParcel(format, displayValue, rawValue, rawBytes, cornerPoints, valueType,
                email == null ? null : email.parcel,
                phone == null ? null : phone.parcel,
                sms == null ? null : sms.parcel,
                wifi == null ? null : wifi.parcel,
                url == null ? null : url.parcel,
                geoPoint == null ? null : geoPoint.parcel,
                calendarEvent == null ? null : calendarEvent.parcel,
                contactInfo == null ? null : contactInfo.parcel,
                driverLicense == null ? null : driverLicense.parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        parcel.writeToParcel(out, flags);
    }
}
