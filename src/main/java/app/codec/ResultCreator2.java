/*
 * Reads a ResultParcel back from a parcel; ResultParcel uses this class as its CREATOR. The loop
 * reads one header int per field, dispatches on the field id and stores the value in a local.
 * After the loop, all fifteen locals go to the ResultParcel constructor. When an id never appears,
 * its int stays 0 and its object stays null.
 */
package app.codec;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.SafeParcelReader;

public final class ResultCreator2 implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        // The end offset taken from the object header bounds the loop, so data that follows this
        // object in the parcel is not read as its fields.
        int end = SafeParcelReader.q(parcel);
        int version = 0;
        int flags = 0;
        String name = null;
        String tag = null;
        byte[] payload = null;
        Point[] points = null;
        PointInfo pointInfo = null;
        ColorInfo colorInfo = null;
        PairValue pairValue = null;
        ConfigEntry configEntry = null;
        LabelInfo labelInfo = null;
        DoublePairParcelable doublePairParcelable = null;
        ResultParcel2 resultParcel2 = null;
        TransitData transitData = null;
        TagInfo tagInfo = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits, which hold the field id. For example, the
            // header 262150 written for flags gives 262150 mod 65536 = 6, which selects case 6.
            switch ((char) readInt) {
                case 1:
                    version = SafeParcelReader.m(parcel, readInt);
                    break;
                case 2:
                    name = SafeParcelReader.e(parcel, readInt);
                    break;
                case 3:
                    tag = SafeParcelReader.e(parcel, readInt);
                    break;
                case 4:
                    payload = SafeParcelReader.b(parcel, readInt);
                    break;
                case 5:
                    points = SafeParcelReader.g(parcel, readInt, Point.CREATOR);
                    break;
                case 6:
                    flags = SafeParcelReader.m(parcel, readInt);
                    break;
                case 7:
                    pointInfo = SafeParcelReader.d(parcel, readInt, PointInfo.CREATOR);
                    break;
                case 8:
                    colorInfo = SafeParcelReader.d(parcel, readInt, ColorInfo.CREATOR);
                    break;
                // These char labels stand for ids: '\t' is 9, '\n' 10, '\f' 12 and '\r' 13, so the
                // ids still run 1 to 15 in sequence.
                case '\t':
                    pairValue = SafeParcelReader.d(parcel, readInt, PairValue.CREATOR);
                    break;
                case '\n':
                    configEntry = SafeParcelReader.d(parcel, readInt, ConfigEntry.CREATOR);
                    break;
                case 11:
                    labelInfo = SafeParcelReader.d(parcel, readInt, LabelInfo.CREATOR);
                    break;
                case '\f':
                    doublePairParcelable = SafeParcelReader.d(parcel, readInt, DoublePairParcelable.CREATOR);
                    break;
                case '\r':
                    resultParcel2 = SafeParcelReader.d(parcel, readInt, ResultParcel2.CREATOR);
                    break;
                case 14:
                    transitData = SafeParcelReader.d(parcel, readInt, TransitData.CREATOR);
                    break;
                case 15:
                    tagInfo = SafeParcelReader.d(parcel, readInt, TagInfo.CREATOR);
                    break;
                // Ids outside 1 to 15 are passed to p with their header, so decoding continues
                // past fields this reader does not know.
                default:
                    SafeParcelReader.p(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.i(parcel, end);
        // Arguments follow field id order 1 to 15, which is also the constructor's parameter
        // order. A new field needs a case, a local and a constructor argument kept in step.
        return new ResultParcel(version, name, tag, payload, points, flags, pointInfo, colorInfo, pairValue, configEntry, labelInfo, doublePairParcelable, resultParcel2, transitData, tagInfo);
    }

    public final Object[] newArray(int i) {
        return new ResultParcel[i];
    }
}
