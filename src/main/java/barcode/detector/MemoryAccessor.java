/*
 * Declares copying and zeroing a field at a raw offset, with two shared implementations kept in
 * static fields.
 */
package barcode.detector;

public abstract class MemoryAccessor {
  public static final MemoryAccessor unsafeAccessor = new UnsafeMemoryAccessor();
  public static final MemoryAccessor safeAccessor = new SafeMemoryAccessor();

  public abstract <L> void copyField(Object target, Object source, long offset);

  public abstract void zeroField(Object target, long offset);
}
