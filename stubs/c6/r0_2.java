package c6;

/** protobuf-javalite's MessageLiteOrBuilder under its minified name; it is the served interface. */
public interface r0_2 extends com.google.protobuf.MessageLiteOrBuilder {
}
