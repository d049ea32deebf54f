/*
 * Immutable parcelable of three version numbers and an optional Scope array, written as fields 1
 * to 4 inside one outer header; ScopeParamsCreator reads the same layout back.
 */
package app.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class ScopeParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ScopeParams> CREATOR = new ScopeParamsCreator();
    @Deprecated
    public final Scope[] scopes;
    public final int majorVersion;
    public final int minorVersion;
    public final int patchVersion;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int cookie = ParcelWriter.writeHeader(parcel, 20293);
        
        int majorVersion = this.majorVersion;
        // 262145, 262146 and 262147 are (4 << 16) plus field numbers 1, 2 and 3, each followed by
        // one int.
        parcel.writeInt(262145);
        parcel.writeInt(majorVersion);

        int minorVersion = this.minorVersion;
        parcel.writeInt(262146);
        parcel.writeInt(minorVersion);

        int patchVersion = this.patchVersion;
        parcel.writeInt(262147);
        parcel.writeInt(patchVersion);
        
        // The array goes last, as field 4 with its own header; ViewFactory passes null here.
        ParcelWriter.writeTypedArray(parcel, 4, this.scopes, flags, false);
		ParcelWriter.finishHeader(parcel, cookie);
    }

    public ScopeParams(int majorVersion, int minorVersion, int patchVersion, Scope[] scopes) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.patchVersion = patchVersion;
        this.scopes = scopes;
    }
}
