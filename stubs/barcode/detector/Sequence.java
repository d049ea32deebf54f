package barcode.detector;

import app.codec.RouteNote;

/**
 * The address value of a barcode result under the name BarcodeServiceStub gives it (type, address lines):
 * the parcel app.codec.RouteNote, which it builds.
 */
public final class Sequence {
    public final RouteNote parcel;

    public Sequence(int type, String[] addressLines) {
        this.parcel = new RouteNote(type, addressLines);
    }
}
