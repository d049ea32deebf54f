package safeparcel;

/**
 * play-services-basement's AbstractSafeParcelable under the name the SafeParcelable copies in app/codec import;
 * h3.a_2 and app.parcel.AbstractSafeParcelable are the same base under their names.
 */
public abstract class AbstractSafeParcelable
        extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
