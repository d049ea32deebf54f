/*
 * Immutable parcelable of configuration: options, two flags, a level and two optional int arrays.
 * writeToParcel lays them out as numbered fields inside one outer header: field 1 options, 2
 * allowCache, 3 enabled, 4 ids, 5 level, 6 extraIds.
 */
package app.remote;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public class ConfigParams extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<ConfigParams> CREATOR = new ConfigCreator();
	public final int[] ids;
	public final int[] extraIds;
	public final int level;
	
	public final ConfigOptions options;
	public final boolean allowCache;
	public final boolean enabled;

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // The returned cookie must reach finishHeader after the last field, so every field write
        // has to sit between these two calls.
        int cookie = ParcelWriter.writeHeader(parcel, 20293);
        
        ParcelWriter.writeParcelable(parcel, 1, this.options, flags, false);
        
        boolean allowCache = this.allowCache;
        // 262146 is (4 << 16) | 2: the low half is field number 2 and the high half the four-byte
        // size of the int that follows, and booleans travel as 0 or 1.
        parcel.writeInt(262146);
        parcel.writeInt(allowCache ? 1 : 0);
		
        boolean enabled = this.enabled;
        parcel.writeInt(262147);
        parcel.writeInt(enabled ? 1 : 0);
        
        int[] ids = this.ids;
        // A null array is left out entirely rather than written empty, so a reader sees no field 4
        // at all.
        if (ids != null) {
            int inner = ParcelWriter.writeHeader(parcel, 4);
            parcel.writeIntArray(ids);
            ParcelWriter.finishHeader(parcel, inner);
        }
        
        int level = this.level;
        parcel.writeInt(262149);
        parcel.writeInt(level);

        int[] extraIds = this.extraIds;
        if (extraIds != null) {
			int inner = ParcelWriter.writeHeader(parcel, 6);
            parcel.writeIntArray(extraIds);
			ParcelWriter.finishHeader(parcel, inner);
        }
        
        ParcelWriter.finishHeader(parcel, cookie);
    }
    
    public ConfigParams(@RecentlyNonNull ConfigOptions options, boolean allowCache, boolean enabled, int[] ids, int level, int[] extraIds) {
        this.options = options;
        this.allowCache = allowCache;
        this.enabled = enabled;
        this.ids = ids;
        this.level = level;
        this.extraIds = extraIds;
    }
    
}
