package app.codec;

/**
 * The builder of ML Kit's model-load log message (ValueHolder) under the name BarcodeUtils uses; it is
 * HolderBuilder, with the error code BarcodeUtils sets.
 */
public final class ValueBuilder extends HolderBuilder {
    public ErrorCode errorCode;
}
