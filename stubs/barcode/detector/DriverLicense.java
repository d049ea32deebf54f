package barcode.detector;

import app.codec.ResultParcel2;

/**
 * The calendar-event value of a barcode result under the name BarcodeServiceStub gives it (five strings,
 * start and end date-time): the first-commit parcel app.codec.ResultParcel2, which it builds and which
 * BarcodeValue writes.
 */
public final class DriverLicense {
    public final ResultParcel2 parcel;

    public DriverLicense(String summary, String description, String location, String organizer, String status,
            Location2 start, Location2 end) {
        this.parcel = new ResultParcel2(summary, description, location, organizer, status,
                start == null ? null : start.parcel, end == null ? null : end.parcel);
    }
}
