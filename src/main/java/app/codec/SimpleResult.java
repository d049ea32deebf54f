/*
 * Parcelable holding one version int, written as SafeParcel field 1 between the header opened by h
 * and closed by i.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;

public final class SimpleResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SimpleResult> CREATOR = new SimpleResultCreator();
    public final int version;

    public SimpleResult(int i) {
        this.version = i;
    }

    @Override
    public final void writeToParcel(Parcel dest, int p1) {
        int data = SafeParcelWriter.h(dest, 20293);
        int version = this.version;
        // 262145 is 4 * 65536 + 1: field id 1 in the low 16 bits and a 4-byte length in the high
        // 16.
        dest.writeInt(262145);
        dest.writeInt(version);
        SafeParcelWriter.i(dest, data);
    }
}
