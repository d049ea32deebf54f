package barcode.detector;

import app.codec.ColorInfo;
import app.codec.PointInfo;
import app.codec.RouteNote;
import app.codec.TransitData;

/**
 * The contact-info value of a barcode result under the name BarcodeServiceStub gives it (name,
 * organization, title, phones, e-mails, URLs, addresses): the first-commit parcel app.codec.TransitData,
 * which it builds and which BarcodeValue writes.
 */
public final class CalendarEvent {
    public final TransitData parcel;

    public CalendarEvent(Person name, String organization, String title, PhoneInfo[] phones, ContactInfo[] emails,
            String[] urls, Sequence[] addresses) {
        ColorInfo[] phoneParcels = null;
        if (phones != null) {
            phoneParcels = new ColorInfo[phones.length];
            for (int i = 0; i < phones.length; i++) {
                phoneParcels[i] = phones[i].parcel;
            }
        }
        PointInfo[] emailParcels = null;
        if (emails != null) {
            emailParcels = new PointInfo[emails.length];
            for (int i = 0; i < emails.length; i++) {
                emailParcels[i] = emails[i].parcel;
            }
        }
        RouteNote[] addressParcels = null;
        if (addresses != null) {
            addressParcels = new RouteNote[addresses.length];
            for (int i = 0; i < addresses.length; i++) {
                addressParcels[i] = addresses[i].parcel;
            }
        }
        this.parcel = new TransitData(name == null ? null : name.parcel, organization, title, phoneParcels,
                emailParcels, urls, addressParcels);
    }
}
