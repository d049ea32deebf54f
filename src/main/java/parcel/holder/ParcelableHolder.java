/*
 * Wraps a single Parcelable for writing to and reading from a Parcel, using the shared EMPTY
 * instance when there is no value. The public constructor rejects null and maps an EMPTY argument
 * to a null value. The Parcel constructor reads with the given class loader and substitutes EMPTY
 * for null. writeToParcel delegates to Parcel.writeParcelable, so EMPTY writes a null entry.
 * CREATOR accepts only a null entry, returning EMPTY, and throws IllegalStateException for
 * anything else.
 */
package parcel.holder;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import app.crash.NativeUtil;

/**
 * This class boxes and unboxes null/non-null Parcelables, handling
 * the ClassLoader propagation.
 */
@SuppressLint("BanParcelableUsage")
public abstract class ParcelableHolder implements Parcelable {

    /**
     * Built through the private constructor, so its value is null.
     */
    public static final ParcelableHolder EMPTY = new ParcelableHolder() { };

    public final Parcelable value;

    public ParcelableHolder(Parcelable value) {
        if (value == null) {
            throw new IllegalArgumentException(NativeUtil.getString(15254));
        }
        this.value = value != EMPTY
                ? value
                : null;
    }

    private ParcelableHolder() {
        this.value = null;
    }

    public ParcelableHolder(Parcel source, ClassLoader loader) {
        Parcelable value = source.readParcelable(loader);

        this.value = value != null
                ? value
                : EMPTY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(value, flags);
    }

    public static final Creator<ParcelableHolder> CREATOR = new ClassLoaderCreator<ParcelableHolder>() {
        @Override
        public ParcelableHolder createFromParcel(Parcel source, ClassLoader loader) {
            Parcelable value = source.readParcelable(loader);

            if (value != null) {
                throw new IllegalStateException(NativeUtil.getString(15914));
            }

            return EMPTY;
        }

        @Override
        public ParcelableHolder createFromParcel(Parcel in) {
            Parcelable value = in.readParcelable(null);

            if (value != null) {
                throw new IllegalStateException(NativeUtil.getString(15913));
            }

            return EMPTY;
        }

        @Override
        public ParcelableHolder[] newArray(int size) {
            return new ParcelableHolder[size];
        }
    };
}
