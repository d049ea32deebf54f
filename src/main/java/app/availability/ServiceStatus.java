/*
 * An immutable parcelable result holding a statusCode, where 0 means success, an optional
 * PendingIntent to resolve a failure, and an optional error message. equals and hashCode use
 * statusCode, pendingIntent and errorMessage but ignore versionCode. toString names the code
 * through statusCodeToString. SUCCESS is a shared instance with code 0, and CREATOR is a Session2
 * instance.
 */
package app.availability;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import java.util.Arrays;

import app.crash.NativeUtil;
import lombok.val;
import parcel.AbstractSafeParcelable;
import parcel.ParcelWriter;
import app.remote.ObjectHelper;

public final class ServiceStatus extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final ServiceStatus SUCCESS;
    @RecentlyNonNull
    public static final Parcelable.Creator<ServiceStatus> CREATOR;
    /**
     * The two short constructors set this to 1. It is written as field 1 but plays no part in
     * equals or hashCode.
     */
    public final int versionCode;
    public final int statusCode;
    public final PendingIntent pendingIntent;
    public final String errorMessage;

    public ServiceStatus(int statusCode) {
        this(1, statusCode, null, null);
    }

    public ServiceStatus(int statusCode, PendingIntent pendingIntent) {
        this(1, statusCode, pendingIntent, null);
    }

    public ServiceStatus(int versionCode, int statusCode, PendingIntent pendingIntent, String errorMessage) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.pendingIntent = pendingIntent;
        this.errorMessage = errorMessage;
    }

    /**
     * Success depends on statusCode alone, so an instance carrying a PendingIntent or message with
     * code 0 still counts as success.
     */
    public boolean isSuccess() {
        return statusCode == 0;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        val toStringHelper = new ObjectHelper.ToStringBuilder(this);
        toStringHelper.add(NativeUtil.get(11945), statusCodeToString(this.statusCode));
        toStringHelper.add(NativeUtil.get(11946), this.pendingIntent);
        toStringHelper.add(NativeUtil.get(11947), this.errorMessage);
        return toStringHelper.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ServiceStatus)) {
            return false;
        }
        val status = (ServiceStatus) other;
        return this.statusCode == status.statusCode && ObjectHelper.equal(this.pendingIntent, status.pendingIntent) && ObjectHelper.equal(this.errorMessage, status.errorMessage);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.statusCode, this.pendingIntent, this.errorMessage});
    }

    /**
     * Maps known codes to fixed names. -1, 99 and 1500 are tested first, then 0 to 11 and 13 to 24
     * in two switches. Code 12 and any other value reach the last branch, which wraps the number
     * in a fixed prefix and suffix, so 12 comes out as the prefix, then "12", then the suffix.
     */
    public static String statusCodeToString(int statusCode) {
        if (statusCode == -1) {
            return NativeUtil.get(11942);
        }
        if (statusCode == 99) {
            return NativeUtil.get(11944);
        }
        if (statusCode == 1500) {
            return NativeUtil.get(11943);
        }
        switch (statusCode) {
            case 0:
                return NativeUtil.get(11941);
            case 1:
                return NativeUtil.get(11940);
            case 2:
                return NativeUtil.get(11939);
            case 3:
                return NativeUtil.get(11938);
            case 4:
                return NativeUtil.get(11937);
            case 5:
                return NativeUtil.get(11936);
            case 6:
                return NativeUtil.get(11935);
            case 7:
                return NativeUtil.get(11934);
            case 8:
                return NativeUtil.get(11933);
            case 9:
                return NativeUtil.get(11932);
            case 10:
                return NativeUtil.get(11931);
            case 11:
                return NativeUtil.get(11930);
            default:
                switch (statusCode) {
                    case 13:
                        return NativeUtil.get(11929);
                    case 14:
                        return NativeUtil.get(11928);
                    case 15:
                        return NativeUtil.get(11927);
                    case 16:
                        return NativeUtil.get(11926);
                    case 17:
                        return NativeUtil.get(11925);
                    case 18:
                        return NativeUtil.get(11924);
                    case 19:
                        return NativeUtil.get(11923);
                    case 20:
                        return NativeUtil.get(11922);
                    case 21:
                        return NativeUtil.get(11921);
                    case 22:
                        return NativeUtil.get(11920);
                    case 23:
                        return NativeUtil.get(11919);
                    case 24:
                        return NativeUtil.get(11918);
                    default:
                        // 31 is only the initial capacity; the builder grows when the text is
                        // longer.
                        val sb = new StringBuilder(31);
                        sb.append(NativeUtil.get(11916));
                        sb.append(statusCode);
                        sb.append(NativeUtil.get(11917));
                        return sb.toString();
                }
        }
    }

    static {
        SUCCESS = new ServiceStatus(0);
        CREATOR = new Session2();
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        // versionCode and statusCode are written as fields 1 and 2 with explicit 4-byte headers,
        // then the PendingIntent and message as fields 3 and 4. Readers depend on these field
        // numbers, so they must not change.
        val beginHeader = ParcelWriter.beginHeader(dest, 20293);
        // field header: 4 bytes, field 1
        dest.writeInt(262145);
        dest.writeInt(this.versionCode);
        // field header: 4 bytes, field 2
        dest.writeInt(262146);
        dest.writeInt(this.statusCode);
        ParcelWriter.writeParcelable(dest, 3, this.pendingIntent, flags, false);
        ParcelWriter.writeString(dest, 4, this.errorMessage, false);
        ParcelWriter.endHeader(dest, beginHeader);
    }
}
