package app.codec;

import com.google.firebase.encoders.FieldDescriptor;

/**
 * Stand-in for ML Kit's registry of log-event fields, written from app/crypto/Asn1InputStream (which calls
 * init() before it encodes): the field descriptors of the event messages, each with its name (JSON) and its
 * protobuf tag (a KeyedAnnotation property), built once.
 */
public final class CodecRegistry {
    public static FieldDescriptor EVENT;
    public static FieldDescriptor OPTIONS;
    public static FieldDescriptor TEXT_FORMAT;
    public static FieldDescriptor LENIENT;
    private static boolean initialized;

    private CodecRegistry() {
    }

    public static synchronized void init() {
        if (initialized) {
            return;
        }
        EVENT = field("event", 1);
        OPTIONS = field("options", 1);
        TEXT_FORMAT = field("textFormat", 1);
        LENIENT = field("lenient", 2);
        initialized = true;
    }

    private static FieldDescriptor field(String name, int tag) {
        return FieldDescriptor.builder(name).withProperty(new KeyedAnnotation(tag, Encoding.DEFAULT)).build();
    }
}
