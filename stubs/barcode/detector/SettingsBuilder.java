package barcode.detector;

/**
 * The R8-merged message builder barcode/detector/ScanSettings creates as new SettingsBuilder(kind): a
 * {@link MessageBuilder} for the message the kind names (9: ScanSettings).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SettingsBuilder extends MessageBuilder {
    public SettingsBuilder(int kind) {
        super(defaultInstance(kind));
    }

    private static ExtractionStatusStore defaultInstance(int kind) {
        if (kind == 9) {
            return ScanSettings.getDefaultInstance();
        }
        throw new IllegalArgumentException(String.valueOf(kind));
    }
}
