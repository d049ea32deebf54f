/*
 * Mutable parcelable answer to a connection: extras, a feature array, a version code and an
 * optional config. writeToParcel writes them as fields 1 to 4 inside one outer header, with config
 * nested through writeParcelable.
 */
package app.remote;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.availability.Feature;
import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class ResolveResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolveResponse> CREATOR = new ResolveResponseCreator();
	public Bundle extras;
	public Feature[] features;
	public int versionCode;
	public ConfigParams config;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int cookie = ParcelWriter.writeHeader(parcel, 20293);
        
        ParcelWriter.writeBundle(parcel, 1, this.extras, false);
        ParcelWriter.writeTypedArray(parcel, 2, this.features, flags, false);
        
        int versionCode = this.versionCode;
		// 262147 is (4 << 16) | 3, the inline header for the int in field 3.
		parcel.writeInt(262147);
        parcel.writeInt(versionCode);
        ParcelWriter.writeParcelable(parcel, 4, this.config, flags, false);
        
        ParcelWriter.finishHeader(parcel, cookie);
    }

    /**
     * The empty constructor leaves all fields null or 0.
     */
    public ResolveResponse() {}

    public ResolveResponse(Bundle extras, Feature[] features, int versionCode, ConfigParams config) {
        this.extras = extras;
        this.features = features;
        this.versionCode = versionCode;
        this.config = config;
    }
}
