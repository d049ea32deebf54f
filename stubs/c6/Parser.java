package c6;

/** y0_2 (protobuf-javalite's Parser) under its real name. */
public interface Parser<T> extends y0_2<T> {
}
