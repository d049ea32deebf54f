/*
 * Holds seven public string fields that cross process boundaries in a Parcel. writeToParcel writes
 * them inside one object header as field ids 2 through 8, and CREATOR, an AccountInfoCreator,
 * rebuilds instances on the reading side.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.AbstractSafeParcelable;
import app.parcel.ParcelWriter;

public final class AccountInfo extends AbstractSafeParcelable {

    /**
     * Android's Parcelable machinery reads this static CREATOR to turn a parcel back into an
     * AccountInfo.
     */
    public static final Parcelable.Creator<AccountInfo> CREATOR = new AccountInfoCreator();

    public String primary;

    public String secondary;

    public String tertiary;

    public String quaternary;

    public String quinary;

    public String senary;

    public String septenary;

    @Override
    public final void writeToParcel(Parcel out, int options) {
        // The id returned here must be handed to finishObjectHeader after the last field, so every
        // field write sits between the two calls.
        final int __bId = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeString(out, 2, primary, false);
        ParcelWriter.writeString(out, 3, secondary, false);
        ParcelWriter.writeString(out, 4, tertiary, false);
        ParcelWriter.writeString(out, 5, quaternary, false);
        ParcelWriter.writeString(out, 6, quinary, false);
        ParcelWriter.writeString(out, 7, senary, false);
        ParcelWriter.writeString(out, 8, septenary, false);
        ParcelWriter.finishObjectHeader(out, __bId);
    }

    /**
     * Leaves every field null until assigned.
     */
    public AccountInfo() {}

    /**
     * Assigns the arguments in order, the first to primary and the seventh to septenary.
     */
    public AccountInfo(String termsOfService, String privacyPolicy, String facebook,
                String twitter, String youtube, String mastodon, String instagram) {

        this.primary = termsOfService;
        this.secondary = privacyPolicy;
        this.tertiary = facebook;
        this.quaternary = twitter;
        this.quinary = youtube;
        this.senary = mastodon;
        this.septenary = instagram;
    }

}
