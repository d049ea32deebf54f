/*
 * Parcelable result with fifteen fields, written in SafeParcel form under field ids 1 to 15 and
 * read back by ResultCreator2 through CREATOR. The two int fields are written by hand as a header
 * int followed by the value. The other fields go through SafeParcelWriter helpers, all placed
 * between the header opened by h and closed by i.
 */
package app.codec;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;

public final class ResultParcel extends AbstractSafeParcelable { public static final Parcelable.Creator<ResultParcel> CREATOR = new ResultCreator2();
    public final int version;
    public final String name;     public final String tag;     public final byte[] payload;     public final Point[] points;
    public final int flags;
    public final PointInfo pointInfo;
    public final ColorInfo colorInfo;
    public final ConfigEntry timeInfo;
    public final LabelInfo labelInfo;
    public final DoublePairParcelable flagInfo;
    public final ResultParcel2 extraInfo;
    public final TransitData metaInfo;
    public final TagInfo tagInfo;
    public final PairValue sizeInfo;

    public ResultParcel(int version,
             String name, String tag, byte[] payload, Point[] points, int flags, PointInfo pointInfo, ColorInfo colorInfo, PairValue sizeInfo, ConfigEntry timeInfo, LabelInfo labelInfo, DoublePairParcelable flagInfo,
             ResultParcel2 extraInfo, TransitData metaInfo, TagInfo tagInfo) {
        this.version = version;
        this.name = name;
        this.tag = tag;
        this.payload = payload;
        this.points = points;
        this.flags = flags;
        this.pointInfo = pointInfo;
        this.colorInfo = colorInfo;
        this.sizeInfo = sizeInfo;
        this.timeInfo = timeInfo;
        this.labelInfo = labelInfo;
        this.flagInfo = flagInfo;
        this.extraInfo = extraInfo;
        this.metaInfo = metaInfo;
        this.tagInfo = tagInfo;
    }

    /**
     * The parameter flags shadows the field, so the field is read as this.flags while the
     * parameter is what the nested writes receive.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // h returns a position that must be handed to i after the last field, so every field write
        // belongs between these two calls.
        int data = SafeParcelWriter.h(parcel, 20293);
        int version = this.version;
        // 262145 is 4 * 65536 + 1. The low 16 bits give field id 1, which ResultCreator2 reads as
        // version, and the high 16 bits give the 4-byte size of the int.
        parcel.writeInt(262145);
        parcel.writeInt(version);
        SafeParcelWriter.d(parcel, 2, this.name, false);
        SafeParcelWriter.d(parcel, 3, this.tag, false);
        SafeParcelWriter.b(parcel, 4, this.payload, false);
        SafeParcelWriter.f(parcel, 5, this.points, flags,false);
        int flags2 = this.flags;
        // Same layout for field id 6: 262150 is 4 * 65536 + 6.
        parcel.writeInt(262150);
        parcel.writeInt(flags2);
        SafeParcelWriter.c(parcel, 7, this.pointInfo, flags, false);
        SafeParcelWriter.c(parcel, 8, this.colorInfo, flags, false);
        // Ids 9 and 10 carry sizeInfo and timeInfo, matching cases 9 (PairValue) and 10
        // (ConfigEntry) in ResultCreator2.
        SafeParcelWriter.c(parcel, 9, this.sizeInfo, flags, false);
        SafeParcelWriter.c(parcel, 10, this.timeInfo, flags, false);
        SafeParcelWriter.c(parcel, 11, this.labelInfo, flags, false);
        SafeParcelWriter.c(parcel, 12, this.flagInfo, flags, false);
        SafeParcelWriter.c(parcel, 13, this.extraInfo, flags, false);
        SafeParcelWriter.c(parcel, 14, this.metaInfo, flags, false);
        SafeParcelWriter.c(parcel, 15, this.tagInfo, flags, false);
        SafeParcelWriter.i(parcel, data);
    }

}
