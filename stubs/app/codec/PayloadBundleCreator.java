package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** The Creator of PayloadBundle (the legacy contact parcel), written from its writeToParcel: ids 2 to 8. */
public final class PayloadBundleCreator implements Parcelable.Creator<PayloadBundle> {

    @Override
    public PayloadBundle createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        AccountInfo account = null;
        String title = null;
        String body = null;
        EntryData[] entries = null;
        AttachmentData[] attachments = null;
        String[] tags = null;
        StringArrayParcelable[] links = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    account = SafeParcelReader.createParcelable(parcel, header, AccountInfo.CREATOR);
                    break;
                case 3:
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    body = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    entries = SafeParcelReader.createTypedArray(parcel, header, EntryData.CREATOR);
                    break;
                case 6:
                    attachments = SafeParcelReader.createTypedArray(parcel, header, AttachmentData.CREATOR);
                    break;
                case 7:
                    tags = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 8:
                    links = SafeParcelReader.createTypedArray(parcel, header, StringArrayParcelable.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PayloadBundle(account, title, body, entries, attachments, tags, links);
    }

    @Override
    public PayloadBundle[] newArray(int size) {
        return new PayloadBundle[size];
    }
}
