package barcode.detector;

import app.codec.LabelInfo;

/**
 * The URL-bookmark value of a barcode result (title, URL): the parcel app.codec.LabelInfo,
 * which it builds and which BarcodeValue writes.
 */
public final class UrlBookmark {
    public final LabelInfo parcel;

    public UrlBookmark(String title, String url) {
        this.parcel = new LabelInfo(title, url);
    }
}
