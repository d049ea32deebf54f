package barcode.detector;

import app.codec.PairValue;

/**
 * The SMS value of a barcode result under the name BarcodeServiceStub gives it (message, phone number):
 * the parcel app.codec.PairValue, which it builds and which BarcodeValue writes.
 */
public final class SmsInfo {
    public final PairValue parcel;

    public SmsInfo(String message, String phoneNumber) {
        this.parcel = new PairValue(message, phoneNumber);
    }
}
