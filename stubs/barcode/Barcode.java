package barcode;

import app.barcode.mlkit.BarcodeData;

/**
 * Stand-in for ML Kit's Barcode, written from app/barcode/mlkit: a detected barcode over its source (the
 * first commit's BarcodeData, which the real class can't take).
 */
public final class Barcode {
    public final BarcodeData data;

    public Barcode(BarcodeData data) {
        this.data = data;
    }
}
