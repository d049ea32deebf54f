package barcode.detector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * protobuf's ListFieldSchema for plain java.util.List fields under the name MemoryAccessor.safeAccessor
 * uses: merges into a fresh ArrayList and freezes by wrapping the list unmodifiable.
 */
public final class SafeMemoryAccessor extends MemoryAccessor {
    private static final Class<?> UNMODIFIABLE = Collections.unmodifiableList(new ArrayList<>()).getClass();

    @Override
    @SuppressWarnings("unchecked")
    public <L> void copyField(Object target, Object source, long offset) {
        List<L> into = (List<L>) UnsafeMemoryAccessor.UNSAFE.getObject(target, offset);
        List<L> from = (List<L>) UnsafeMemoryAccessor.UNSAFE.getObject(source, offset);
        if (from == null || from.isEmpty()) {
            return;
        }
        List<L> merged = new ArrayList<>(into == null ? from.size() : into.size() + from.size());
        if (into != null) {
            merged.addAll(into);
        }
        merged.addAll(from);
        UnsafeMemoryAccessor.UNSAFE.putObject(target, offset, merged);
    }

    @Override
    public void zeroField(Object target, long offset) {
        Object list = UnsafeMemoryAccessor.UNSAFE.getObject(target, offset);
        // Only the unmodifiable wrapper counts as frozen here; protobuf's list schema also handles
        // lazy string lists and primitive lists without wrapping them.
        if (list != null && !UNMODIFIABLE.isInstance(list)) {
            UnsafeMemoryAccessor.UNSAFE.putObject(target, offset, Collections.unmodifiableList((List<?>) list));
        }
    }
}
