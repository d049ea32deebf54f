/*
 * CameraX analyzer that scans each camera frame for QR codes with ML Kit and reports the results
 * asynchronously. analyze turns the ImageProxy into an InputImage, then hands it to the scanner. A
 * single-plane JPEG is decoded into a rotated Bitmap, while a YUV image is wrapped together with
 * its rotation. On success a ResultCallback built around this analyzer is called, and on failure
 * LogUploader.INSTANCE, both on the main thread. A second ResultCallback wraps the ImageProxy for
 * completion.
 */
package app.platform.helpers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import app.crash.StringDecoder;
import app.observers.ResultCallback;
import app.tasks.LogUploader;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class BarcodeAnalyzer implements ImageAnalysis.Analyzer {
    public final Function1<Barcode, Unit> resultListener;

    public BarcodeAnalyzer(Function1<? super Barcode, Unit> function1) {
        // The cast drops the wildcard, and generics are erased, so nothing is checked at runtime.
        this.resultListener = (Function1<Barcode, Unit>) function1;
    }

    @Override
    public void analyze(ImageProxy imageProxy) {
        InputImage inputImage;
        Intrinsics.checkNotNullParameter(imageProxy, StringDecoder.decode(16174));
        // 256 = Barcode.FORMAT_QR_CODE
        BarcodeScannerOptions scanOptions = new BarcodeScannerOptions.Builder().setBarcodeFormats(256).build();
        // Throws if ML Kit has not been initialised with a context.
        BarcodeScanner barcodeScannerImpl = BarcodeScanning.getClient(scanOptions);
        Image image = imageProxy.getImage();
        Intrinsics.checkNotNull(image);
        int rotation = imageProxy.getImageInfo().getRotationDegrees();
        boolean z = true;
        // Only the four right-angle rotations pass; for example, 45 leaves z false, and the
        // checkArgument below then throws IllegalArgumentException.
        if (!(rotation == 0 || rotation == 90 || rotation == 180)) {
            if (rotation != 270) {
                z = false;
            } else {
                rotation = 270;
            }
        }
        Preconditions.checkArgument(z, StringDecoder.decode(16177));
        // Format 256 is ImageFormat.JPEG and 35 is ImageFormat.YUV_420_888; any other format is
        // rejected before the planes are read.
        Preconditions.checkArgument(image.getFormat() == 256 || image.getFormat() == 35, StringDecoder.decode(16178));
        Image.Plane[] planes = image.getPlanes();
        if (image.getFormat() == 256) {
            Preconditions.checkArgument(image.getFormat() == 256, StringDecoder.decode(16179));
            Image.Plane[] planes2 = image.getPlanes();
            if (planes2 == null || planes2.length != 1) {
                throw new IllegalArgumentException(StringDecoder.decode(16180));
            }
            ByteBuffer buffer = planes2[0].getBuffer();
            // Rewinding makes remaining() cover the whole JPEG even if the buffer was read before,
            // so the byte array receives every byte.
            buffer.rewind();
            byte[] bArr = new byte[buffer.remaining()];
            buffer.get(bArr);
            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
            Bitmap createBitmap;
            // Unrotated frames are copied at the image's reported size; otherwise the Matrix turns
            // the bitmap, so a 640x480 frame at 90 degrees becomes 480x640, with filtering on.
            if (rotation == 0) {
                createBitmap = Bitmap.createBitmap(decodeByteArray, 0, 0, image.getWidth(), image.getHeight());
            } else {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                createBitmap = Bitmap.createBitmap(decodeByteArray, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
            }
            // The rotation is already applied to the pixels, so 0 is passed here.
            inputImage = InputImage.fromBitmap(createBitmap, 0);
        } else {
            for (Image.Plane plane : planes) {
                // Each plane buffer is rewound so that ML Kit reads it from the start; this time
                // the rotation is passed along rather than applied to the pixels.
                if (plane.getBuffer() != null) {
                    plane.getBuffer().rewind();
                }
            }
            inputImage = InputImage.fromMediaImage(image, rotation);
        }
        // InputImage.fromBitmap and fromMediaImage log the construction latency and size.
        Task task = barcodeScannerImpl.process(inputImage);
        ResultCallback successCallback = new ResultCallback(this);
        Task taskImpl = task;
        Objects.requireNonNull(taskImpl);
        Executor mainThread = TaskExecutors.MAIN_THREAD;
        // TaskExecutors.MAIN_THREAD runs the success and failure listeners on the main thread, so
        // they may touch UI state.
        taskImpl.addOnSuccessListener(mainThread, successCallback);
        LogUploader failureListener = LogUploader.INSTANCE;
        task.addOnFailureListener(mainThread, failureListener);
        // The frame is not closed inside analyze because the scan reads the Image asynchronously;
        // instead the ImageProxy goes to this completion callback, which runs after either success
        // or failure.
        task.addOnCompleteListener(new ResultCallback(imageProxy));
    }
}
