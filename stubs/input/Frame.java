package input;

import android.graphics.Bitmap;
import android.media.Image;

import common.Input;

/**
 * Stand-in for ML Kit's InputImage (final there, its fields private), written from app/barcode/mlkit: a
 * frame from a bitmap (format -1) or a media image (its format, e.g. 35 for YUV_420_888), with its size
 * and rotation in degrees.
 */
public final class Frame implements Input {
    public final Bitmap bitmap;
    public final MediaImage mediaImage;
    public final int width;
    public final int height;
    public final int rotation;
    public final int format;

    public Frame(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        this.mediaImage = null;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.rotation = rotation;
        this.format = -1;
    }

    public Frame(Image image, int rotation) {
        this.bitmap = null;
        this.mediaImage = new MediaImage(image);
        this.width = image.getWidth();
        this.height = image.getHeight();
        this.rotation = rotation;
        this.format = image.getFormat();
    }

    /** The media image's planes; null for a bitmap frame. */
    public Image.Plane[] getPlanes() {
        return mediaImage == null ? null : mediaImage.image.getPlanes();
    }

    /** The media image a frame was made from. */
    public static final class MediaImage {
        public final Image image;

        public MediaImage(Image image) {
            this.image = image;
        }
    }
}
