package barcode.detector;

import app.codec.ConfigEntry;

/**
 * The Wi-Fi value of a barcode result under the name BarcodeServiceStub gives it (SSID, password,
 * encryption type): the first-commit parcel app.codec.ConfigEntry, which it builds and which BarcodeValue
 * writes.
 */
public final class EmailInfo {
    public final ConfigEntry parcel;

    public EmailInfo(String ssid, String password, int encryptionType) {
        this.parcel = new ConfigEntry(ssid, password, encryptionType);
    }
}
