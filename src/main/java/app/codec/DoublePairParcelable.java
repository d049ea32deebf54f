package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DoublePairParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DoublePairParcelable> CREATOR = new DoublePairCreator();

    public final double valueA;

    public final double valueB;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int store = SafeParcelWriter.beginObjectHeader(parcel);
        // Both fields are written with ids that the matching creator must read back.
        double d = this.valueA;
        // field header: payload size in the high 16 bits, field id in the low 16 bits
        parcel.writeInt(524289);
        parcel.writeDouble(d);
        double d2 = this.valueB;
        parcel.writeInt(524290);
        parcel.writeDouble(d2);
        SafeParcelWriter.finishObjectHeader(parcel, store);
    }

    public DoublePairParcelable(double valueA, double valueB) {
        this.valueA = valueA;
        this.valueB = valueB;
    }
}
