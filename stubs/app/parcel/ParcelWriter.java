package app.parcel;

/** play-services-basement's SafeParcelWriter under the name app/codec's AccountInfo and TransitData import. */
public final class ParcelWriter extends safeparcel.ParcelWriter {

    private ParcelWriter() {
    }
}
