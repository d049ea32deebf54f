package barcode.detector;

import app.codec.TagInfo;

/**
 * The driver-licence value of a barcode result under the name BarcodeServiceStub gives it (14 strings):
 * the parcel app.codec.TagInfo, which it builds and which BarcodeValue writes.
 */
public final class WifiInfo {
    public final TagInfo parcel;

    public WifiInfo(String documentType, String firstName, String middleName, String lastName, String gender,
            String addressStreet, String addressCity, String addressState, String addressZip, String licenseNumber,
            String issueDate, String expiryDate, String birthDate, String issuingCountry) {
        this.parcel = new TagInfo(documentType, firstName, middleName, lastName, gender, addressStreet, addressCity,
                addressState, addressZip, licenseNumber, issueDate, expiryDate, birthDate, issuingCountry);
    }
}
