/*
 * Groups an account, title, body and four arrays and writes them as one parcel object with field
 * ids 2 to 8 in declaration order. The no-argument constructor leaves every field null, and the
 * other stores the given references as they are. ResultCreator reads a PayloadBundle back as its
 * field 14 through PayloadBundle.CREATOR.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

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
        int pos = ParcelWriter.beginObjectHeader(dest, 20293);
        // The nested parcelable and the three typed arrays receive the caller's flags; the strings
        // and the string array take none.
        ParcelWriter.writeParcelable(dest, 2, this.account, flags, false);
        ParcelWriter.writeString(dest, 3, this.title, false);
        ParcelWriter.writeString(dest, 4, this.body, false);
        ParcelWriter.writeTypedArray(dest, 5, this.entries, flags, false);
        ParcelWriter.writeTypedArray(dest, 6, this.attachments, flags, false);
        ParcelWriter.writeStringArray(dest, 7, this.tags, false);
        ParcelWriter.writeTypedArray(dest, 8, this.links, flags, false);
        ParcelWriter.finishObjectHeader(dest, pos);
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
