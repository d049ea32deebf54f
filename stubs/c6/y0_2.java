package c6;

/** protobuf-javalite's Parser under its minified name; it is the served interface. */
public interface y0_2<T> extends com.google.protobuf.Parser<T> {
}
