package app.codec;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for play-services-mlkit-barcode-scanning's legacy barcode parcel (zzu, final there), written from
 * ResultCreator (its Creator) and ItemListProxy: the fields under ids 2 to 18 in constructor order.
 */
public class ResultItem extends AbstractSafeParcelable {

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ResultItem> CREATOR = new ResultCreator();

    public int format;

    public String rawValue;

    public String displayValue;

    public int valueType;

    public Point[] cornerPoints;

    public AttachmentData email;

    public EntryData phone;

    public StringPairData sms;

    public DataRecord wifi;

    public NamePairData url;

    public MetaData geoPoint;

    public BundleValue calendarEvent;

    public PayloadBundle contactInfo;

    public ClientInfo driverLicense;

    public byte[] rawBytes;

    public boolean recognized;

    /** The double the parcel carries under id 18. */
    public double extra;

    public ResultItem(int format, String rawValue, String displayValue, int valueType, Point[] cornerPoints,
            AttachmentData email, EntryData phone, StringPairData sms, DataRecord wifi, NamePairData url,
            MetaData geoPoint, BundleValue calendarEvent, PayloadBundle contactInfo, ClientInfo driverLicense,
            byte[] rawBytes, boolean recognized, double extra) {
        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.valueType = valueType;
        this.cornerPoints = cornerPoints;
        this.email = email;
        this.phone = phone;
        this.sms = sms;
        this.wifi = wifi;
        this.url = url;
        this.geoPoint = geoPoint;
        this.calendarEvent = calendarEvent;
        this.contactInfo = contactInfo;
        this.driverLicense = driverLicense;
        this.rawBytes = rawBytes;
        this.recognized = recognized;
        this.extra = extra;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, format);
        SafeParcelWriter.writeString(parcel, 3, rawValue, false);
        SafeParcelWriter.writeString(parcel, 4, displayValue, false);
        SafeParcelWriter.writeInt(parcel, 5, valueType);
        SafeParcelWriter.writeTypedArray(parcel, 6, cornerPoints, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 7, email, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 8, phone, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 9, sms, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 10, wifi, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 11, url, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 12, geoPoint, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 13, calendarEvent, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 14, contactInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 15, driverLicense, flags, false);
        SafeParcelWriter.writeByteArray(parcel, 16, rawBytes, false);
        SafeParcelWriter.writeBoolean(parcel, 17, recognized);
        SafeParcelWriter.writeDouble(parcel, 18, extra);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
