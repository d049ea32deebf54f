package barcode.detector;

import android.os.Parcel;
import android.os.Parcelable;

import app.codec.IntQuadCreator;
import app.codec.IntQuadParcelable;

/**
 * The frame metadata parcel BarcodeServiceStub reads (format, width, height, rotation, timestamp): the
 * first-commit parcel app.codec.IntQuadParcelable, whose creator app.codec.IntQuadCreator reads it here.
 */
public final class FrameMetadata extends Frame {
    public static final Parcelable.Creator<FrameMetadata> CREATOR = new Parcelable.Creator<FrameMetadata>() {
        private final IntQuadCreator reader = new IntQuadCreator();

        @Override
        public FrameMetadata createFromParcel(Parcel parcel) {
            IntQuadParcelable read = (IntQuadParcelable) reader.createFromParcel(parcel);
            return new FrameMetadata(read.firstInt, read.secondInt, read.thirdInt, read.fourthInt, read.longValue);
        }

        @Override
        public FrameMetadata[] newArray(int size) {
            return new FrameMetadata[size];
        }
    };

    public final int format;
    public final int rotation;
    public final long timestamp;

    public FrameMetadata(int format, int width, int height, int rotation, long timestamp) {
        super(width, height);
        this.format = format;
        this.rotation = rotation;
        this.timestamp = timestamp;
    }
}
