package app.codec;

/**
 * ML Kit's log-proto error code (the enum its vision telemetry writes), under the name app/barcode/mlkit uses;
 * only the constants the copies name, with the codes the served play-services-mlkit-barcode-scanning gives them.
 */
public enum ErrorCode implements Coded {
    NO_ERROR(0),
    MODEL_NOT_DOWNLOADED(100),
    OPTIONAL_MODULE_NOT_AVAILABLE(201),
    OPTIONAL_MODULE_INIT_ERROR(202),
    UNKNOWN_ERROR(9999);

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    @Override
    public int getCode() {
        return code;
    }
}
