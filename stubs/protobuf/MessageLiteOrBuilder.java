package protobuf;

/** protobuf-javalite's MessageLiteOrBuilder under a third name: c6.MessageLiteOrBuilder. */
public interface MessageLiteOrBuilder extends c6.MessageLiteOrBuilder {
}
