package barcode.detector;

/**
 * The phone message as BarcodeServiceStub reads it (TransactionList's phones): type as enum number + 1,
 * and the number. {@link Entry} is the message.
 */
public interface PhoneData extends MessageAccessor {
    int getType();

    String getNumber();
}
