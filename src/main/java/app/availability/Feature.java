/*
 * A parcelable name/version pair whose effective version is version, or legacyVersion when version
 * is -1. equals and hashCode compare the name and the effective version. For example, new
 * Feature(name, 5, -1L) equals new Feature(name, 5L), since both report version 5. writeToParcel
 * writes the name, legacyVersion and the effective version as fields 1 to 3, and CREATOR is a
 * BaseReport.
 */
package app.availability;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import java.util.Arrays;

import app.crash.NativeUtil;
import lombok.val;
import parcel.AbstractSafeParcelable;
import parcel.ParcelWriter;
import app.remote.ObjectHelper;

public class Feature extends AbstractSafeParcelable {
    public final String name;
    @Deprecated
    public final int legacyVersion;
    public final long version;

    @RecentlyNonNull
    public static final Parcelable.Creator<Feature> CREATOR;

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof Feature)) {
            return false;
        }
        val feature = (Feature) object;
        // Names match when both are equal or both are null, and the effective versions must also
        // match.
        return (this.name != null && this.name.equals(feature.name) || (this.name == null && feature.name == null)) && this.getVersion() == feature.getVersion();
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, this.getVersion()});
    }

    @Override
    @RecentlyNonNull
    public final String toString() {
        val toStringHelper = new ObjectHelper.ToStringBuilder(this);
        toStringHelper.add(NativeUtil.get(11607), this.name);
        toStringHelper.add(NativeUtil.get(11608), this.getVersion());
        return toStringHelper.toString();
    }

    static {
        CREATOR = new BaseReport();
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        val beginHeader = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, this.name, false);
        val legacyVersion = this.legacyVersion;
        // field header: 4 bytes, field 2
        dest.writeInt(262146);
        dest.writeInt(legacyVersion);
        // Field 3 carries getVersion() rather than the raw version field, so a Feature built with
        // version -1 is written with its legacy value.
        val version = this.getVersion();
        // field header: 8 bytes, field 3
        dest.writeInt(524291);
        dest.writeLong(version);
        ParcelWriter.endHeader(dest, beginHeader);
    }

    public Feature(@RecentlyNonNull String name, int legacyVersion, long version) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }

    /**
     * Sets legacyVersion to -1 so that getVersion returns version.
     */
    public Feature(@RecentlyNonNull String name, long version) {
        this.name = name;
        this.version = version;
        this.legacyVersion = -1;
    }

    /**
     * For example, version -1 with legacyVersion 7 yields 7. If both are -1 the result is -1.
     */
    public long getVersion() {
        return this.version == -1L ? this.legacyVersion : this.version;
    }
}
