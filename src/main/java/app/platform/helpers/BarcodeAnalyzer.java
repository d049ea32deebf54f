package app.platform.helpers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Image;
import android.os.SystemClock;

import app.barcode.Barcode;
import app.barcode.ScanOptions;
import app.barcode.common.ComponentHub;
import app.barcode.common.DetectorSettings;
import app.barcode.common.WorkerThreadExecutor;
import app.barcode.image.ScanImage;
import app.barcode.mlkit.BarcodeDetectorImpl;
import app.barcode.mlkit.BarcodeUtils;
import app.barcode.mlkit.DetectorHolder;
import app.crash.StringDecoder;
import app.encoders.AppMetadata;
import app.encoders.BoundsChecks;
import app.encoders.EventRecord;
import app.encoders.ImageFormat;
import app.encoders.ImageSourceType;
import app.encoders.LatencyStage;
import app.encoders.MetricCache;
import app.encoders.MetricKey;
import app.encoders.SessionData;
import app.imaging.ImageInfoBuilder;
import app.kotlin.Unit;
import app.kotlin.functions.Function1;
import app.kotlin.internal.Intrinsics;
import app.metrics.MetricsLogTask;
import app.metrics.SessionRegistry;
import app.observers.ResultCallback;
import app.tasks.LogUploader;
import app.versions.VersionLookup;
import callback.Task;
import callback.TaskExecutors;
import callback.TaskImpl;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Analyzes one camera frame per call. A new scanner is built each time, and the completion
 * listener receives imageProxy on every outcome.
 */
public final class BarcodeAnalyzer implements androidx.camera.core.i_2.a_2 {
    public final Function1<Barcode, Unit> resultListener;

    public BarcodeAnalyzer(Function1<? super Barcode, Unit> function1) {
        this.resultListener = (Function1<Barcode, Unit>) function1;
    }

    @Override
    public void a(androidx.camera.core.r_2 imageProxy) {
        ScanImage inputImage;
        int limit;
        Intrinsics.checkNotNullParameter(imageProxy, StringDecoder.decode(16174));
        ScanOptions scanOptions = new ScanOptions(256, null);
        DetectorHolder detectorHolder = ComponentHub.getInstance().get(DetectorHolder.class);
        // Throws if no detector holder is registered in ComponentHub.
        Objects.requireNonNull(detectorHolder);
        BarcodeDetectorImpl barcodeDetectorImpl = (BarcodeDetectorImpl) detectorHolder.detector.create(scanOptions);
        DetectorSettings detectorSettings = detectorHolder.settings;
        Objects.requireNonNull(detectorSettings);
        // The session name depends on whether the thick barcode module is available.
        BarcodeScannerImpl barcodeScannerImpl = new BarcodeScannerImpl(scanOptions, barcodeDetectorImpl, detectorSettings.executor.get(), SessionRegistry.getOrCreateSession(true != BarcodeUtils.isThickModuleAvailable() ? StringDecoder.decode(16175) : StringDecoder.decode(16176)));
        Image image = imageProxy.I();
        // The frame must have an underlying media Image, or this throws.
        Intrinsics.checkNotNull(image);
        int rotation = imageProxy.w().d();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        boolean z = true;
        // Only right-angle rotations pass. Any other value fails the check below.
        if (!(rotation == 0 || rotation == 90 || rotation == 180)) {
            if (rotation != 270) {
                z = false;
            } else {
                rotation = 270;
            }
        }
        com.google.android.gms.common.internal.d_2.b(z, StringDecoder.decode(16177));
        // Only JPEG (256) and YUV_420_888 (35) frames are accepted.
        com.google.android.gms.common.internal.d_2.b(image.getFormat() == 256 || image.getFormat() == 35, StringDecoder.decode(16178));
        Image.Plane[] planes = image.getPlanes();
        // JPEG frames have one plane. They are decoded to a bitmap and rotated up front, so the
        // scan image gets rotation 0. For example, a 640x480 frame at 90 degrees becomes a 480x640
        // bitmap.
        if (image.getFormat() == 256) {
            // For JPEG, the logged size is the compressed byte count.
            limit = image.getPlanes()[0].getBuffer().limit();
            com.google.android.gms.common.internal.d_2.b(image.getFormat() == 256, StringDecoder.decode(16179));
            Image.Plane[] planes2 = image.getPlanes();
            if (planes2 == null || planes2.length != 1) {
                throw new IllegalArgumentException(StringDecoder.decode(16180));
            }
            ByteBuffer buffer = planes2[0].getBuffer();
            // Rewinding ensures the whole buffer is copied even if it was read earlier.
            buffer.rewind();
            byte[] bArr = new byte[buffer.remaining()];
            buffer.get(bArr);
            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
            Bitmap createBitmap;
            if (rotation == 0) {
                createBitmap = Bitmap.createBitmap(decodeByteArray, 0, 0, image.getWidth(), image.getHeight());
            } else {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                createBitmap = Bitmap.createBitmap(decodeByteArray, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
            }
            inputImage = new ScanImage(createBitmap, 0);
        } else {
            // YUV buffers are rewound so the detector reads them from the start. The rotation is
            // passed along rather than applied.
            for (Image.Plane plane : planes) {
                if (plane.getBuffer() != null) {
                    plane.getBuffer().rewind();
                }
            }
            inputImage = new ScanImage(image, image.getWidth(), image.getHeight(), rotation);
            // The size is estimated as 1.5 times the first plane's limit. For example, a
            // first-plane limit of 307200 gives 460800.
            limit = (image.getPlanes()[0].getBuffer().limit() * 3) / 2;
        }
        int format = image.getFormat();
        int height = image.getHeight();
        int width = image.getWidth();
        AppMetadata appMetadata;
        // The metric cache is created lazily under the class lock and shared by every later frame.
        synchronized (BoundsChecks.class) {
            String decode = StringDecoder.decode(16181);
            Boolean bool = Boolean.TRUE;
            Integer num = 1;
            if (bool == null || num == null) {
                StringBuilder sb = new StringBuilder();
                if (bool == null) {
                    sb.append(StringDecoder.decode(16182));
                }
                if (num == null) {
                    sb.append(StringDecoder.decode(16183));
                }
                String valueOf = String.valueOf(sb);
                throw new IllegalStateException(new StringBuilder(valueOf.length() + 28).append(StringDecoder.decode(16184)).append(valueOf).toString());
            }
            MetricKey metricKey = new MetricKey(decode, true, num.intValue());
            synchronized (BoundsChecks.class) {
                if (BoundsChecks.instance == null) {
                    BoundsChecks.instance = new MetricCache();
                }
                appMetadata = (AppMetadata) BoundsChecks.instance.get(metricKey);
            }
        }
        // Measures only the time spent building the scan image, not the scan itself.
        long elapsedRealtime2 = SystemClock.elapsedRealtime() - elapsedRealtime;
        LatencyStage latencyStage = LatencyStage.INPUT_IMAGE_CONSTRUCTION;
        Objects.requireNonNull(appMetadata);
        long elapsedRealtime3 = SystemClock.elapsedRealtime();
        // Reports the image construction latency at most once every 30 seconds
        if (appMetadata.lastLogTimes.get(latencyStage) == null
                || elapsedRealtime3 - appMetadata.lastLogTimes.get(latencyStage).longValue() > TimeUnit.SECONDS.toMillis(30L)) {
            appMetadata.lastLogTimes.put(latencyStage, elapsedRealtime3);
            ImageInfoBuilder builder = new ImageInfoBuilder();
            // Formats not listed map to UNKNOWN_FORMAT, so JPEG frames (256) are logged with that
            // format.
            builder.format = format != -1
                    ? format != 35
                    ? format != 842094169 ? format != 16 ? format != 17 ? ImageFormat.UNKNOWN_FORMAT : ImageFormat.NV21 : ImageFormat.NV16
                    : ImageFormat.YV12 : ImageFormat.YUV_420_888 : ImageFormat.BITMAP;
            builder.sourceType = ImageSourceType.ANDROID_MEDIA_IMAGE;
            // The mask clears the sign bit, so logged values are never negative. For example, -1
            // would become 2147483647.
            builder.byteSize = Integer.valueOf(limit).intValue() & 0x7fffffff;
            builder.height = Integer.valueOf(height).intValue() & 0x7fffffff;
            builder.width = Integer.valueOf(width).intValue() & 0x7fffffff;
            builder.durationMs = Long.valueOf(elapsedRealtime2) & 0x7fffffffffffffffL;
            builder.rotation = Integer.valueOf(rotation).intValue() & 0x7fffffff;
            EventRecord eventRecord = new EventRecord(builder);
            SessionData sessionData = new SessionData(2);
            sessionData.record = eventRecord;
            androidx.appcompat.widget.j_2 logEvent = new androidx.appcompat.widget.j_2(sessionData, 0);
            String version = appMetadata.versionSource.isAvailable() ? appMetadata.versionSource.getValue() : VersionLookup.DEFAULT.lookup(appMetadata.lookupKey);
            // Logging runs on a worker thread so it does not delay frame analysis.
            WorkerThreadExecutor.INSTANCE.execute(new MetricsLogTask(appMetadata, logEvent, latencyStage, version));
        }
        Task task = barcodeScannerImpl.i(inputImage);
        ResultCallback successCallback = new ResultCallback(this);
        TaskImpl taskImpl = (TaskImpl) task;
        Objects.requireNonNull(taskImpl);
        Executor mainThread = TaskExecutors.MAIN_THREAD;
        // The success and failure listeners run on the main thread, so the result listener can
        // touch UI.
        taskImpl.addOnSuccessListener(mainThread, successCallback);
        LogUploader failureListener = LogUploader.INSTANCE;
        ((TaskImpl) task).addOnFailureListener(mainThread, failureListener);
        task.addOnCompleteListener(new ResultCallback(imageProxy));
    }
}
