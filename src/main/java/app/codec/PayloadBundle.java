package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PayloadBundle extends AbstractSafeParcelable {

    public static final Parcelable.Creator<PayloadBundle> CREATOR = new PayloadBundleCreator();

    public AccountInfo account;

    public String title;

    public String body;

    public EntryData[] entries;

    public AttachmentData[] attachments;

    public String[] tags;

    public StringArrayParcelable[] links;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field ids 2 to 8 are the contract with the reader, so renumbering or reusing one breaks
        // existing parcels. pos must be passed back to finishObjectHeader after the last field.
        int pos = SafeParcelWriter.beginObjectHeader(dest);
        // With false, a null value is not written, so the reader keeps its default for that field.
        SafeParcelWriter.writeParcelable(dest, 2, this.account, flags, false);
        SafeParcelWriter.writeString(dest, 3, this.title, false);
        SafeParcelWriter.writeString(dest, 4, this.body, false);
        SafeParcelWriter.writeTypedArray(dest, 5, this.entries, flags, false);
        SafeParcelWriter.writeTypedArray(dest, 6, this.attachments, flags, false);
        SafeParcelWriter.writeStringArray(dest, 7, this.tags, false);
        SafeParcelWriter.writeTypedArray(dest, 8, this.links, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, pos);
    }

    public PayloadBundle() {
    }

    public PayloadBundle(AccountInfo account, String title, String body,
            EntryData[] entries, AttachmentData[] attachments, String[] tags,
            StringArrayParcelable[] links) {
        this.account = account;
        this.title = title;
        this.body = body;
        this.entries = entries;
        this.attachments = attachments;
        this.tags = tags;
        this.links = links;
    }
}
