package app.review;

import android.app.PendingIntent;

import app.review.ReviewInfo;

import java.util.Objects;

import app.crash.NativeUtil;

public final class ReviewInfoImpl extends ReviewInfo {
    public final PendingIntent pendingIntent;
    public final boolean eligible;

    public ReviewInfoImpl(PendingIntent pendingIntent, boolean eligible) {
        this.pendingIntent = Objects.requireNonNull(pendingIntent, NativeUtil.getString(15165));
        this.eligible = eligible;
    }

    public final PendingIntent b() {
        return this.pendingIntent;
    }

    public final boolean d() {
        return this.eligible;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof ReviewInfo) {
                ReviewInfo reviewInfo = (ReviewInfo) o;
                if (this.pendingIntent.equals(reviewInfo.b()) && this.eligible == reviewInfo.d()) {
                    return true;
                }
            }

            return false;
        }
    }

    public final int hashCode() {
        return (this.pendingIntent.hashCode() ^ 1000003) * 1000003 ^ (true != this.eligible ? 1237 : 1231);
    }

    public final String toString() {
        String intentText = String.valueOf(this.pendingIntent);
        boolean isEligible = this.eligible;
        return (new StringBuilder(intentText.length() + 40)).append(NativeUtil.getString(15166)).append(intentText).append(NativeUtil.getString(15167)).append(isEligible).append(NativeUtil.getString(15168))
                .toString();
    }

}
