package app.codec;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        double d = 0.0d;
        int readHeader = SafeParcelReader.readHeader(parcel);
        boolean z = false;
        int i = 0;
        String str = null;
        String str2 = null;
        int i2 = 0;
        Point[] pointArr = null;
        AttachmentData attachmentData = null;
        EntryData entryData = null;
        StringPairData stringPairData = null;
        DataRecord dataRecord = null;
        NamePairData namePairData = null;
        MetaData metaData = null;
        BundleValue bundleValue = null;
        PayloadBundle payloadBundle = null;
        ClientInfo clientInfo = null;
        byte[] bArr = null;
        while (parcel.dataPosition() < readHeader) {
            int pos = parcel.readInt();
            switch ((char) pos) {
                case '\u0002':
                    i = SafeParcelReader.readInt(parcel, pos);
                    break;
                case '\u0003':
                    str = SafeParcelReader.readString(parcel, pos);
                    break;
                case '\u0004':
                    str2 = SafeParcelReader.readString(parcel, pos);
                    break;
                case '\u0005':
                    i2 = SafeParcelReader.readInt(parcel, pos);
                    break;
                case '\u0006':
                    pointArr = SafeParcelReader.readTypedArray(parcel, pos, Point.CREATOR);
                    break;
                case '\u0007':
                    attachmentData = SafeParcelReader.readParcelable(parcel, pos, AttachmentData.CREATOR);
                    break;
                case '\b':
                    entryData = SafeParcelReader.readParcelable(parcel, pos, EntryData.CREATOR);
                    break;
                case '\t':
                    stringPairData = SafeParcelReader.readParcelable(parcel, pos, StringPairData.CREATOR);
                    break;
                case '\n':
                    dataRecord = SafeParcelReader.readParcelable(parcel, pos, DataRecord.CREATOR);
                    break;
                case '\u000b':
                    namePairData = SafeParcelReader.readParcelable(parcel, pos, NamePairData.CREATOR);
                    break;
                case '\f':
                    metaData = SafeParcelReader.readParcelable(parcel, pos, MetaData.CREATOR);
                    break;
                case '\r':
                    bundleValue = SafeParcelReader.readParcelable(parcel, pos, BundleValue.CREATOR);
                    break;
                case 14:
                    payloadBundle = SafeParcelReader.readParcelable(parcel, pos, PayloadBundle.CREATOR);
                    break;
                case 15:
                    clientInfo = SafeParcelReader.readParcelable(parcel, pos, ClientInfo.CREATOR);
                    break;
                case 16:
                    bArr = SafeParcelReader.readByteArray(parcel, pos);
                    break;
                case 17:
                    z = SafeParcelReader.readBoolean(parcel, pos);
                    break;
                case 18:
                    d = SafeParcelReader.readDouble(parcel, pos);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, pos);
                    break;
            }
        }
        SafeParcelReader.finish(parcel, readHeader);
        return new ResultItem(i, str, str2, i2, pointArr, attachmentData, entryData, stringPairData, dataRecord, namePairData, metaData, bundleValue, payloadBundle, clientInfo, bArr, z, d);
    }

    @Override
    public Object[] newArray(int i) {
        return new ResultItem[i];
    }
}
