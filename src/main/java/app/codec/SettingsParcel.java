/*
 * Safe-parcelable holding six ints, a boolean and a label string. writeToParcel opens an object
 * header, writes each int field as a fixed header int followed by its value, writes the boolean
 * the same way as 1 or 0, then writes the label with ParcelWriter.writeString as field 8 before
 * closing the header. VCreator is the CREATOR used to read it back.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class SettingsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SettingsParcel> CREATOR = new VCreator();

    public final int left;
    
    public final int top;
    
    public final int right;
    
    public final int bottom;
    
    public final int paddingLeft;
    
    public final int paddingTop;
    
    public final boolean enabled;
    
    public final String label;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int startSensorSpecsFeatureFlagDataEntry = ParcelWriter.beginObjectHeader(parcel, 20293);

        // The seven header constants rise by one per field, following the declaration order of
        // left through enabled.
        int src = this.left;
        int val = 262145;
        parcel.writeInt(val);
        parcel.writeInt(src);

        int src2 = this.top;
        int val2 = 262146;
        parcel.writeInt(val2);
        parcel.writeInt(src2);

        int src3 = this.right;
        int val3 = 262147;
        parcel.writeInt(val3);
        parcel.writeInt(src3);

        int src4 = this.bottom;
        int val4 = 262148;
        parcel.writeInt(val4);
        parcel.writeInt(src4);

        int src5 = this.paddingLeft;
        int val5 = 262149;
        parcel.writeInt(val5);
        parcel.writeInt(src5);

        int src6 = this.paddingTop;
        int val6 = 262150;
        parcel.writeInt(val6);
        parcel.writeInt(src6);

        boolean src7 = this.enabled;
        int val7 = 262151;
        parcel.writeInt(val7);
        // true is written as 1 and false as 0.
        parcel.writeInt(src7 ? 1 : 0);

        String src8 = this.label;
        char entry = 8;
        ParcelWriter.writeString(parcel, entry, src8, false);

        ParcelWriter.finishObjectHeader(parcel, startSensorSpecsFeatureFlagDataEntry);
    }

    /**
     * hotspotLeft and hotspotTop are stored as paddingLeft and paddingTop; every other argument
     * goes to the field of the same name.
     */
    public SettingsParcel(int left, int top, int right, int bottom, int hotspotLeft, int hotspotTop, boolean enabled, String label) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.paddingLeft = hotspotLeft;
        this.paddingTop = hotspotTop;
        this.enabled = enabled;
        this.label = label;
    }
}
