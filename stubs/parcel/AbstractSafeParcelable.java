package parcel;

/** play-services-basement's AbstractSafeParcelable under the name app/availability's Feature and ServiceStatus import. */
public abstract class AbstractSafeParcelable extends safeparcel.AbstractSafeParcelable {
}
