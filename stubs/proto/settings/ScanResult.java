package proto.settings;

import java.util.List;

import barcode.detector.ExtractionStatusStore;
import barcode.detector.MessageBuilder;
import barcode.detector.MessageParseException;
import barcode.detector.RepeatedArrayList;
import barcode.detector.RepeatedList;
import barcode.detector.SchemaInfo;

/**
 * The response message of the bundled scanner (its list of barcodes), written from its callers
 * (barcode/BarcodeDetector, BarcodeServiceStub); a protobuf-lite message of the copies' runtime, read by
 * the copies as a {@link RecognitionResult}.
 */
public final class ScanResult extends ExtractionStatusStore<ScanResult, MessageBuilder> implements RecognitionResult {
    private static final ScanResult DEFAULT_INSTANCE;

    private int zze;
    private RepeatedList<BarcodeData> zzf = (RepeatedList<BarcodeData>) (RepeatedList) RepeatedArrayList.EMPTY;

    static {
        ScanResult instance = new ScanResult();
        DEFAULT_INSTANCE = instance;
        ExtractionStatusStore.registerDefault(ScanResult.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"zze", "zzf"});
            case 3:
                return new ScanResult();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final List<BarcodeData> getBarcodeList() {
        return zzf;
    }

    /** Parses the wire bytes of a response. */
    public static ScanResult parseFrom(byte[] data) throws MessageParseException {
        return ExtractionStatusStore.parseFrom(DEFAULT_INSTANCE, data);
    }
}
