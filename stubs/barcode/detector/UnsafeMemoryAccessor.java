package barcode.detector;

import java.lang.reflect.Field;
import java.util.List;

/**
 * protobuf-lite's ListFieldSchema for ProtobufList fields under the name MemoryAccessor.unsafeAccessor
 * uses: merges and freezes the {@link RepeatedList} found at a field offset, reached through
 * sun.misc.Unsafe.
 */
public final class UnsafeMemoryAccessor extends MemoryAccessor {
    static final sun.misc.Unsafe UNSAFE = unsafe();

    private static sun.misc.Unsafe unsafe() {
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <L> void copyField(Object target, Object source, long offset) {
        // Unlike protobuf-lite, which stores the source's own list when the target's list is
        // empty, this stub always adds the source's elements into the target's list.
        List<L> into = (List<L>) UNSAFE.getObject(target, offset);
        List<L> from = (List<L>) UNSAFE.getObject(source, offset);
        if (from == null || from.isEmpty()) {
            return;
        }
        if (into instanceof RepeatedList && !((RepeatedList<L>) into).isModifiable()) {
            into = ((RepeatedList<L>) into).mutableCopyWithCapacity(into.size() + from.size());
        }
        into.addAll(from);
        UNSAFE.putObject(target, offset, into);
    }

    @Override
    public void zeroField(Object target, long offset) {
        Object list = UNSAFE.getObject(target, offset);
        if (list instanceof RepeatedList) {
            ((RepeatedList<?>) list).makeImmutable();
        }
    }
}
