package c6;

/** r0_2 (protobuf-javalite's MessageLiteOrBuilder) under its real name. */
public interface MessageLiteOrBuilder extends r0_2 {
}
