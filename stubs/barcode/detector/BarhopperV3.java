package barcode.detector;

import android.graphics.Bitmap;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.barhopper.deeplearning.BarhopperV3Options;
import com.google.barhopper.deeplearning.zzab;
import com.google.barhopper.deeplearning.zzac;
import com.google.barhopper.deeplearning.zzb;
import com.google.barhopper.deeplearning.zzc;
import com.google.barhopper.deeplearning.zze;
import com.google.barhopper.deeplearning.zzf;
import com.google.barhopper.deeplearning.zzh;
import com.google.barhopper.deeplearning.zzi;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.List;

import detectorconfig.AnchorLevel;
import detectorconfig.DecoderModels;
import detectorconfig.DetectorOptions;
import detectorconfig.RecognizerConfig;
import proto.settings.ScanResult;

/**
 * The served barhopper recognizer (com.google.mlkit:barcode-scanning's BarhopperV3) under the name the copies
 * (barcode/BarcodeDetector, BarcodeServiceStub) import, exposing what they call of it under the names they
 * use: the private native handle R (read back from the served recognizer after create and close), the
 * private natives recognizeBufferNative/recognizeBitmapNative and toProto g, f (recognize on a byte array)
 * and e (create from the copy's RecognizerConfig). Each hands on to the served public recognize/create:
 * responses travel as their wire bytes (the served message's toByteArray, zzD) into the copy's ScanResult,
 * and the config is rebuilt as the served BarhopperV3Options with its public builders.
 */
public class BarhopperV3 extends com.google.android.libraries.barhopper.BarhopperV3 {
    public long R;

    public static ScanResult g(byte[] response) {
        try {
            return ScanResult.parseFrom(response);
        } catch (MessageParseException e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] recognizeBufferNative(long nativePointer, int width, int height, ByteBuffer buffer,
            com.google.android.libraries.barhopper.RecognitionOptions options) {
        return recognize(width, height, buffer, options).zzD();
    }

    public byte[] recognizeBitmapNative(long nativePointer, Bitmap bitmap,
            com.google.android.libraries.barhopper.RecognitionOptions options) {
        return recognize(bitmap, options).zzD();
    }

    public ScanResult f(int width, int height, byte[] image,
            com.google.android.libraries.barhopper.RecognitionOptions options) {
        return g(recognize(width, height, image, options).zzD());
    }

    public void e(RecognizerConfig config) {
        create(toOptions(config));
        R = nativePointer();
    }

    @Override
    public void close() {
        super.close();
        R = nativePointer();
    }

    private long nativePointer() {
        try {
            Field field = com.google.android.libraries.barhopper.BarhopperV3.class.getDeclaredField("nativePointer");
            field.setAccessible(true);
            return field.getLong(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BarhopperV3Options toOptions(RecognizerConfig config) {
        DetectorOptions detector = config.getDetectorOptions();
        zze anchorSet = zzf.zza();
        for (AnchorLevel level : detector.getAnchorSet().getLevelList()) {
            zzb anchors = zzc.zza();
            anchors.zzc(level.getStrideX());
            anchors.zzd(level.getStrideY());
            List<Float> widths = level.getAnchorWidthList();
            List<Float> heights = level.getAnchorHeightList();
            for (int i = 0; i < widths.size(); i++) {
                anchors.zza(widths.get(i));
                anchors.zzb(heights.get(i));
            }
            anchorSet.zza(anchors);
        }
        zzh detectorOptions = zzi.zza();
        detectorOptions.zza(anchorSet);
        detectorOptions.zzb(bytes(detector.getModel()));
        DecoderModels models = config.getDecoderModels();
        zzab decoderModels = zzac.zza();
        decoderModels.zza(bytes(models.getPrimaryModel()));
        decoderModels.zzb(bytes(models.getSecondaryModel()));
        return (BarhopperV3Options) BarhopperV3Options.zza().zza(detectorOptions).zzb(decoderModels).zzh();
    }

    private static zzdf bytes(ByteBlock block) {
        byte[] data = block.toByteArray();
        return zzdf.zzr(data, 0, data.length);
    }
}
