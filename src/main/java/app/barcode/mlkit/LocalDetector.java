package app.barcode.mlkit;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

/**
 * A barcode backend. detect and isLoaded report failures as MlKitException.
 */
public abstract interface LocalDetector {

    public abstract List<Barcode> detect(InputImage frame) throws MlKitException;

    public abstract boolean isLoaded() throws MlKitException;

    public abstract void release();
}
