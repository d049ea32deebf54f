package app.codec;

/**
 * Stand-in for ML Kit's barcode-format log enum, the element type of ItemSetHolder's list; the copies name
 * it only as a type.
 */
public final class ItemKey {
}
