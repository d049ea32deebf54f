package barcode.detector;

import app.codec.DoublePairParcelable;

/**
 * The geo-point value of a barcode result (latitude, longitude): the first-commit parcel
 * app.codec.DoublePairParcelable, which it builds and which BarcodeValue writes.
 */
public final class GeoPoint {
    public final DoublePairParcelable parcel;

    public GeoPoint(double latitude, double longitude) {
        this.parcel = new DoublePairParcelable(latitude, longitude);
    }
}
