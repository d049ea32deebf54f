package app.parcel;

/** play-services-basement's SafeParcelReader under the name app/codec/PairCreator imports; see safeparcel's. */
public final class SafeParcelReader extends safeparcel.SafeParcelReader {

    private SafeParcelReader() {
    }
}
