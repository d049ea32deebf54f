package barcode.detector;

import java.util.List;
import java.util.RandomAccess;

/**
 * protobuf-lite's Internal.ProtobufList under the name the copies use (proto/settings/TransactionList):
 * a repeated field's list, mutable until the message is made immutable.
 */
public interface RepeatedList<E> extends List<E>, RandomAccess {
    void makeImmutable();

    boolean isModifiable();

    RepeatedList<E> mutableCopyWithCapacity(int capacity);
}
