package h3;

/** play-services-basement's AbstractSafeParcelable under its minified name (the parcels of app/codec extend it). */
public abstract class a_2 extends safeparcel.AbstractSafeParcelable {
}
