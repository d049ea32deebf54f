/*
 * Equality and hashing use both index and type, so two instances built from the same pair match as
 * map keys or values.
 */
package app.codec;

import app.crash.NativeUtil;

import java.lang.annotation.Annotation;

// Annotation instance pairing a field index with its encoding; the encoders attach it as field metadata.
public final class KeyedAnnotation implements Annotation {

    public final int       index;
    public final Encoding  type;

    public KeyedAnnotation(int index, Encoding type) {
        this.index = index;
        this.type  = type;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        // Always KeyedAnnotation.class, so a map keyed by annotationType() holds at most one
        // KeyedAnnotation.
        return KeyedAnnotation.class;
    }

    @Override
    public String toString() {
        return new StringBuilder(NativeUtil.getString(232)).append(NativeUtil.getString(233)).append(index)
                .append(NativeUtil.getString(234)).append(type).append(')').toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KeyedAnnotation)) return false;
        KeyedAnnotation that = (KeyedAnnotation) o;
        // type must be non-null, since equals and hashCode both call methods on it.
        return this.index == that.index && this.type.equals(that.type);
    }

    @Override
    public int hashCode() {
        // Each part is XORed with its own constant and the two results are added; index 1
        // contributes 1 ^ 0xde0d66 = 0xde0d67.
        return (index ^ 0xde0d66) + (type.hashCode() ^ 0x79ad669e);
    }
}
