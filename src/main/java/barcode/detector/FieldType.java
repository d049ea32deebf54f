package barcode.detector;

/** Supported field types. */
public enum FieldType {
  INT(0),
  LONG(0L),
  FLOAT(0f),
  DOUBLE(0d),
  BOOLEAN(false),
  STRING(""),
  BYTE_STRING(ByteBlock.EMPTY),
  ENUM(null),
  MESSAGE(null);

  /** The default value for that type. */
  public final Object defaultValue;

  FieldType(Object defaultValue) {
    this.defaultValue = defaultValue;
  }
}
