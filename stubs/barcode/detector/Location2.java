package barcode.detector;

import app.codec.SettingsParcel;

/**
 * The calendar date-time value of a barcode result under the name barcode/BarcodeDetector gives it (six
 * ints, UTC flag, raw value): the first-commit parcel app.codec.SettingsParcel, which it builds.
 */
public final class Location2 {
    public final SettingsParcel parcel;

    public Location2(int first, int second, int third, int fourth, int fifth, int sixth, boolean utc, String rawValue) {
        this.parcel = new SettingsParcel(first, second, third, fourth, fifth, sixth, utc, rawValue);
    }
}
