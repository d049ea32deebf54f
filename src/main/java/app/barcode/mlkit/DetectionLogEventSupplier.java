/*
 * Builds the per-call detection log event from values captured in logDetection, which passes it to
 * the logger's logLazily call instead of building the event immediately. The event combines the
 * duration, error code, thick flags, configured and detected formats and types, and the input
 * image's format and byte size. It is returned as an Asn1InputStream.
 */
package app.barcode.mlkit;

import android.graphics.Bitmap;
import android.media.Image;

import androidx.appcompat.widget.q_2;

import app.codec.DispatchWrapper;
import app.codec.ErrorCode;
import app.codec.ImageFormatType;
import app.codec.KeyPair2;
import app.codec.ListBuilder;
import app.codec.Marker;
import app.codec.MessageValue;
import app.codec.PrefsHolder;
import app.codec.SizeType;
import app.crash.NativeUtil;
import app.crypto.Asn1InputStream;
import app.crypto.Dispatcher;
import input.Frame;

import java.util.Objects;

public final class DetectionLogEventSupplier implements Marker {
    public final BarcodeDetectorImpl detector;
    public final long durationMs;
    public final ErrorCode errorCode;
    public final ListBuilder formats;
    public final ListBuilder types;
    /**
     * Kept by reference, so the image is read when the event is built, not when the call was
     * logged.
     */
    public final Frame frame;

    public final Asn1InputStream buildLogEvent() {
        BarcodeDetectorImpl detector = this.detector;
        long durationMs = this.durationMs;
        ErrorCode errorCode = this.errorCode;
        ListBuilder formats = this.formats;
        ListBuilder types = this.types;
        Frame frame = this.frame;
        Objects.requireNonNull(detector);

        int imageSize = 0;
        Dispatcher event = new Dispatcher(3);
        Dispatcher options = new Dispatcher(2);
        // Duration masked so it stays non-negative.
        options.registry = durationMs & 9223372036854775807L;
        options.index = errorCode;
        // Read from the shared static field at the moment the event is built.
        options.pending = BarcodeDetectorImpl.thickModuleLoaded;
        options.current = options.context = true;
        event.registry = new MessageValue(options);
        event.index = BarcodeUtils.buildOptions(detector.detectorOptions);
        event.pending = formats.build();
        event.current = types.build();
        String message = NativeUtil.a(3002);
        int format = frame.format;
        BarcodeDetectorImpl.clock.getClass();
        int frameFormat = frame.format;
        // Bitmaps report their allocation size. Format 35 reports the first plane's byte limit
        // times 3/2, because 4:2:0 data adds half as many chroma bytes as luma; for example,
        // 307,200 gives 460,800. Format 16 and unlisted formats leave the size at 0.
        if (frameFormat != -1) {
            if (frameFormat != 17 && frameFormat != 842094169) {
                if (frameFormat == 35) {
                    Image.Plane[] planes = frame.getPlanes();
                    Objects.requireNonNull(planes, message);
                    imageSize = planes[0].getBuffer().limit() * 3 / 2;
                }
            } else {
                // these frames carry no buffer, so the size check fails
                Object buffer = null;
                Objects.requireNonNull(buffer, message);
                throw null;
            }
        } else {
            Bitmap bitmap = frame.bitmap;
            Objects.requireNonNull(bitmap, message);
            imageSize = bitmap.getAllocationByteCount();
        }

        q_2 imageInfo = new q_2();
        ImageFormatType imageFormat;
        // -1 marks a bitmap frame; 16, 17, 35 and 842094169 map to NV16, NV21, YUV_420_888 and
        // YV12, and anything else maps to UNKNOWN_FORMAT.
        if (format != -1) {
            if (format != 16) {
                if (format != 17) {
                    if (format != 35) {
                        if (format != 842094169) {
                            imageFormat = ImageFormatType.UNKNOWN_FORMAT;
                        } else {
                            imageFormat = ImageFormatType.YV12;
                        }
                    } else {
                        imageFormat = ImageFormatType.YUV_420_888;
                    }
                } else {
                    imageFormat = ImageFormatType.NV21;
                }
            } else {
                imageFormat = ImageFormatType.NV16;
            }
        } else {
            imageFormat = ImageFormatType.BITMAP;
        }

        imageInfo.S = imageFormat;
        // Size masked so it stays non-negative.
        imageInfo.T = Integer.valueOf(imageSize).intValue() & 2147483647;
        event.context = new KeyPair2(imageInfo);
        PrefsHolder prefs = new PrefsHolder(1);
        // The size type follows this detector's instance thick flag, not the shared static flag
        // used above.
        prefs.third = detector.thick ? SizeType.TYPE_THICK : SizeType.TYPE_THIN;
        prefs.fourth = new DispatchWrapper(event);
        return Asn1InputStream.ofStream(prefs);
    }

    public DetectionLogEventSupplier(BarcodeDetectorImpl detector, long durationMs, ErrorCode errorCode, ListBuilder formats, ListBuilder types, Frame frame) {
        this.detector = detector;
        this.durationMs = durationMs;
        this.errorCode = errorCode;
        this.formats = formats;
        this.types = types;
        this.frame = frame;
    }
}
