package app.review;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.review.ReviewInfo;

public final class ReviewInfoCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        PendingIntent pendingIntent = parcel.readParcelable(ReviewInfo.class.getClassLoader());
        boolean eligible = parcel.readInt() != 0;

        return new ReviewInfoImpl(pendingIntent, eligible);
    }

    public final Object[] newArray(int size) {
        return new ReviewInfo[size];
    }
}
