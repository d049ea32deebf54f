package barcode.detector;

import proto.settings.TransactionList;

/**
 * The R8-merged message builder proto/settings/TransactionList creates as new Session(kind): a
 * {@link MessageBuilder} for the message the kind names (13: TransactionList).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Session extends MessageBuilder {
    public Session(int kind) {
        super(defaultInstance(kind));
    }

    private static ExtractionStatusStore defaultInstance(int kind) {
        if (kind == 13) {
            return TransactionList.getDefaultInstance();
        }
        throw new IllegalArgumentException(String.valueOf(kind));
    }
}
