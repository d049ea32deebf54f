package m6;

/**
 * firebase-encoders' ObjectEncoderContext under its minified name, implemented by app/codec/ProtoEncoder. It is
 * also encoding.ObjectEncoderContext and encoding.FieldWriter (the names other copies cast the same context to),
 * which declare its members e, b, a, add, write and the real ObjectEncoderContext methods.
 */
public interface f_2 extends encoding.FieldWriter {
}
