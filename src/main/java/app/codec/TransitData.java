/*
 * Parcelable holder for a summary parcelable, two strings and four arrays. writeToParcel writes
 * them inside one object header as field ids 1 to 7, and CREATOR, a TransitDataCreator, rebuilds
 * instances.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.AbstractSafeParcelable;
import app.parcel.ParcelWriter;

public final class TransitData extends AbstractSafeParcelable {

    public static final Parcelable.Creator<TransitData> CREATOR = new TransitDataCreator();

    public final SevenStringParcelable summary;
    public final String title;
    public final String subtitle;
    public final PointInfo[] segments;
    public final ColorInfo[] steps;
    public final String[] tags;
    public final RouteNote[] notes;

    @Override
    public final void writeToParcel(Parcel out, int options) {
        // Every write must sit between beginObjectHeader and finishObjectHeader, which takes the
        // id returned here.
        final int __bId = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeParcelable(out, 1, summary, options, false);
        ParcelWriter.writeString(out, 2, title, false);
        ParcelWriter.writeString(out, 3, subtitle, false);
        // Id 4 holds steps and id 5 holds segments, which follows the constructor argument order
        // rather than the field declaration order; renumbering changes what a reader gets at those
        // ids.
        ParcelWriter.writeTypedArray(out, 4, steps, options, false);
        ParcelWriter.writeTypedArray(out, 5, segments, options, false);
        ParcelWriter.writeStringArray(out, 6, tags, false);
        ParcelWriter.writeTypedArray(out, 7, notes, options, false);
        ParcelWriter.finishObjectHeader(out, __bId);
    }

    /**
     * Stores the arguments by position, with the fourth going to steps and the fifth to segments.
     */
    public TransitData(SevenStringParcelable transactionId, String contextRoot, String description,
                ColorInfo[] recipientTypes,
                PointInfo[] resources, String[] types, RouteNote[] navigationItems) {
        this.summary = transactionId;
        this.title = contextRoot;
        this.subtitle = description;
        this.steps = recipientTypes;
        this.segments = resources;
        this.tags = types;
        this.notes = navigationItems;
    }

}
