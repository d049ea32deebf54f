package parcel;

/**
 * play-services-basement's SafeParcelWriter under the name app/availability's Feature and ServiceStatus import (see
 * safeparcel's), with beginHeader and endHeader, their names for beginObjectHeader and finishObjectHeader.
 */
public final class ParcelWriter extends safeparcel.ParcelWriter {

    private ParcelWriter() {
    }

    public static int beginHeader(android.os.Parcel parcel, int id) {
        return beginObjectHeader(parcel, id);
    }

    public static void endHeader(android.os.Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }
}
