/*
 * Safe-parcelable record of five strings and two SettingsParcel values. writeToParcel opens an
 * object header, writes the fields as ids 1 to 7 in declaration order (strings through
 * writeString, the nested parcels through writeParcelable with the same flags), then closes the
 * header. ResultParcel2Creator is the CREATOR used to read it back.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class ResultParcel2 extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ResultParcel2> CREATOR = new ResultParcel2Creator();
    public final String title;
    public final String summary;
    public final String icon;
    public final String color;
    public final String label;
    public final SettingsParcel primary;
    public final SettingsParcel secondary;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The int returned by beginObjectHeader must be passed unchanged to finishObjectHeader
        // after the last field is written.
        int startSensorSpecsFeatureFlagDataEntry = ParcelWriter.beginObjectHeader(parcel, 20293);
        String src = this.title;
        char entry = 1;
        ParcelWriter.writeString(parcel, entry, src, false);
        String src2 = this.summary;
        char val2 = 2;
        ParcelWriter.writeString(parcel, val2, src2, false);
        String src3 = this.icon;
        char val3 = 3;
        ParcelWriter.writeString(parcel, val3, src3, false);
        String src4 = this.color;
        char val4 = 4;
        ParcelWriter.writeString(parcel, val4, src4, false);
        String src5 = this.label;
        char val5 = 5;
        ParcelWriter.writeString(parcel, val5, src5, false);
        SettingsParcel src6 = this.primary;
        char val6 = 6;
        ParcelWriter.writeParcelable(parcel, val6, src6, flags, false);
        SettingsParcel src7 = this.secondary;
        char val7 = 7;
        ParcelWriter.writeParcelable(parcel, val7, src7, flags, false);
        ParcelWriter.finishObjectHeader(parcel, startSensorSpecsFeatureFlagDataEntry);
    }

    /**
     * Arguments map by position: the five strings fill title, summary, icon, color and label in
     * that order, colors becomes primary and statistics becomes secondary.
     */
    public ResultParcel2(String string2, String string3, String string4, String string5, String string6, SettingsParcel colors, SettingsParcel statistics) {
        this.title = string2;
        this.summary = string3;
        this.icon = string4;
        this.color = string5;
        this.label = string6;
        this.primary = colors;
        this.secondary = statistics;
    }
}
