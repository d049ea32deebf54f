package app.observers;

import androidx.camera.core.ImageProxy;

import app.platform.helpers.BarcodeAnalyzer;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;

/**
 * Listener of one barcode scan: built with the analyzer it hands each barcode found to the
 * analyzer's result listener; built with the frame it closes the frame once the scan is done.
 */
public final class ResultCallback implements OnSuccessListener<List<Barcode>>, OnCompleteListener<List<Barcode>> {
    public final BarcodeAnalyzer analyzer;
    public final ImageProxy imageProxy;

    public ResultCallback(BarcodeAnalyzer analyzer) {
        this.analyzer = analyzer;
        this.imageProxy = null;
    }

    public ResultCallback(ImageProxy imageProxy) {
        this.analyzer = null;
        this.imageProxy = imageProxy;
    }

    @Override
    public void onSuccess(List<Barcode> barcodes) {
        for (Barcode barcode : barcodes) {
            analyzer.resultListener.invoke(barcode);
        }
    }

    @Override
    public void onComplete(Task<List<Barcode>> task) {
        imageProxy.close();
    }
}
