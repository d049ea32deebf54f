package app.parcel;

/** play-services-basement's AbstractSafeParcelable under the name app/codec's AccountInfo and TransitData import. */
public abstract class AbstractSafeParcelable extends safeparcel.AbstractSafeParcelable {
}
