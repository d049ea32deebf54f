package protobuf;

/** protobuf-javalite's Parser under a third name: c6.Parser. */
public interface Parser<T> extends c6.Parser<T> {
}
