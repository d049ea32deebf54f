package app.codec;

/**
 * ML Kit's log-proto event type, under the name app/barcode/mlkit uses; only the barcode events the copies
 * log, with the codes the served play-services-mlkit-barcode-scanning gives them.
 */
public enum EventType implements Coded {
    ON_DEVICE_BARCODE_DETECT(21),
    ON_DEVICE_BARCODE_LOAD(24),
    AGGREGATED_ON_DEVICE_BARCODE_DETECTION(202);

    public final int code;

    EventType(int code) {
        this.code = code;
    }

    @Override
    public int getCode() {
        return code;
    }
}
