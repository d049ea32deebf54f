/*
 * Immutable parcelable record of three version numbers, a start and end time, a name, a
 * description and flags. writeToParcel emits them as fields 1 through 8, in declaration order,
 * inside one outer header.
 */
package app.remote;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public class RangeInfo extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<RangeInfo> CREATOR = new RangeInfoCreator();

    public final int majorVersion;
    public final int minorVersion;
    public final int patchVersion;
    
    public final long startTime;
	public final long endTime;

    public final String name;
	public final String description;
    public final int flags;

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int iFlag) {
        int cookie = ParcelWriter.writeHeader(parcel, 20293);

        int majorVersion = this.majorVersion;
        // Each inline int uses header (4 << 16) | n; for example, 262145 marks field 1.
        parcel.writeInt(262145);
        parcel.writeInt(majorVersion);

        int minorVersion = this.minorVersion;
        parcel.writeInt(262146);
        parcel.writeInt(minorVersion);

        int patchVersion = this.patchVersion;
        parcel.writeInt(262147);
        parcel.writeInt(patchVersion);

        long startTime = this.startTime;
        // Longs carry size 8 in the high half: 524292 is (8 << 16) | 4, followed by the eight-byte
        // startTime.
        parcel.writeInt(524292);
        parcel.writeLong(startTime);

        long endTime = this.endTime;
        parcel.writeInt(524293);
        parcel.writeLong(endTime);

        // Fields 6 and 7 go through writeString, which writes its own header, unlike the inline
        // int and long fields.
        ParcelWriter.writeString(parcel, 6, this.name, false);

        ParcelWriter.writeString(parcel, 7, this.description, false);

        int flags = this.flags;
        // 262152 is (4 << 16) | 8, which makes flags field 8.
        parcel.writeInt(262152);
        parcel.writeInt(flags);
       
        
        ParcelWriter.finishHeader(parcel, cookie);
    }
    
    public RangeInfo(int majorVersion, int minorVersion, int patchVersion, long startTime, long endTime, String name, String description, int flags) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.patchVersion = patchVersion;
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name;
        this.description = description;
        this.flags = flags;
    }
}
