package androidx.appcompat.widget;

/**
 * R8-merged class of the copies (not an AppCompat widget), written from app/codec/KeyPair2: the builder of
 * ML Kit's image-info log message, whose two values (S, the image format; T, an Integer) KeyPair2 copies.
 */
public class q_2 {
    public Object S;
    public Object T;
}
