/*
 * Declares the operations a schema performs on messages of one type: freezing, checking
 * initialization, hashing, comparing, copying, merging from a reader or a byte range, and sizing.
 */
package barcode.detector;

public interface MessageSchema<T> {

  void makeImmutable(T message);

  boolean isInitialized(T message);

  int computeHashCode(T message);

  void copyInto(T message, T other);

  void mergeFromReader(T message, ExtractionTask reader);

  boolean fieldsEqual(T message, T other);

  T newInstance();

  int getSerializedSize(T message);

  void mergeFromBytes(T message, byte[] data, int position, int limit, CacheEntryUpdater extensionRegistry)
      throws MessageParseException;
}
