package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for play-services-mlkit-barcode-scanning's driver licence parcel (zzxt, final there), written from
 * ResultParcel and ResultCreator2: fourteen strings under ids 1 to 14, in field order.
 */
public final class TagInfo extends AbstractSafeParcelable {

    public static final Parcelable.Creator<TagInfo> CREATOR = new Parcelable.Creator<TagInfo>() {
        @Override
        public TagInfo createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String[] v = new String[14];
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                int id = SafeParcelReader.getFieldId(header);
                if (id >= 1 && id <= 14) {
                    v[id - 1] = SafeParcelReader.createString(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new TagInfo(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12],
                    v[13]);
        }

        @Override
        public TagInfo[] newArray(int size) {
            return new TagInfo[size];
        }
    };

    public final String documentType;

    public final String firstName;

    public final String middleName;

    public final String lastName;

    public final String gender;

    public final String addressStreet;

    public final String addressCity;

    public final String addressState;

    public final String addressZip;

    public final String licenseNumber;

    public final String issueDate;

    public final String expiryDate;

    public final String birthDate;

    public final String issuingCountry;

    public TagInfo(String documentType, String firstName, String middleName, String lastName, String gender,
            String addressStreet, String addressCity, String addressState, String addressZip, String licenseNumber,
            String issueDate, String expiryDate, String birthDate, String issuingCountry) {
        this.documentType = documentType;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.gender = gender;
        this.addressStreet = addressStreet;
        this.addressCity = addressCity;
        this.addressState = addressState;
        this.addressZip = addressZip;
        this.licenseNumber = licenseNumber;
        this.issueDate = issueDate;
        this.expiryDate = expiryDate;
        this.birthDate = birthDate;
        this.issuingCountry = issuingCountry;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, documentType, false);
        SafeParcelWriter.writeString(parcel, 2, firstName, false);
        SafeParcelWriter.writeString(parcel, 3, middleName, false);
        SafeParcelWriter.writeString(parcel, 4, lastName, false);
        SafeParcelWriter.writeString(parcel, 5, gender, false);
        SafeParcelWriter.writeString(parcel, 6, addressStreet, false);
        SafeParcelWriter.writeString(parcel, 7, addressCity, false);
        SafeParcelWriter.writeString(parcel, 8, addressState, false);
        SafeParcelWriter.writeString(parcel, 9, addressZip, false);
        SafeParcelWriter.writeString(parcel, 10, licenseNumber, false);
        SafeParcelWriter.writeString(parcel, 11, issueDate, false);
        SafeParcelWriter.writeString(parcel, 12, expiryDate, false);
        SafeParcelWriter.writeString(parcel, 13, birthDate, false);
        SafeParcelWriter.writeString(parcel, 14, issuingCountry, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
