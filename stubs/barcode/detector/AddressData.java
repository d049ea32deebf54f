package barcode.detector;

import java.util.List;

/**
 * The address message as BarcodeServiceStub reads it (TransactionList's items): type as enum number + 1,
 * and the address lines. {@link Item} is the message.
 */
public interface AddressData extends MessageAccessor {
    int getType();

    List<String> getAddressLineList();
}
