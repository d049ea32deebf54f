package barcode.detector;

import app.codec.PointInfo;

/**
 * The e-mail value of a barcode result under the name BarcodeServiceStub gives it (type, address, subject,
 * body): the parcel app.codec.PointInfo, which it builds and which BarcodeValue writes.
 */
public final class ContactInfo {
    public final PointInfo parcel;

    public ContactInfo(int type, String address, String subject, String body) {
        this.parcel = new PointInfo(type, address, subject, body);
    }
}
