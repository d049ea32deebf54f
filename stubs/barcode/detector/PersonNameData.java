package barcode.detector;

/**
 * The person-name message as BarcodeServiceStub reads it (TransactionList's header). {@link Header} is the
 * message.
 */
public interface PersonNameData extends MessageAccessor {
    String getFormattedName();

    String getPronunciation();

    String getPrefix();

    String getFirstName();

    String getMiddleName();

    String getLastName();

    String getSuffix();
}
