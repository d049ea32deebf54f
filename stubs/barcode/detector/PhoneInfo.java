package barcode.detector;

import app.codec.ColorInfo;

/**
 * The phone value of a barcode result under the name BarcodeServiceStub gives it (type, number): the parcel
 * app.codec.ColorInfo, which it builds and which BarcodeValue writes.
 */
public final class PhoneInfo {
    public final ColorInfo parcel;

    public PhoneInfo(int type, String number) {
        this.parcel = new ColorInfo(type, number);
    }
}
