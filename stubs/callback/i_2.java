package callback;

/**
 * The tasks copy's Task under the minified name app/barcode (ModelSource, BarcodeDetectorImpl) uses
 * for it: callback.Task implements it, so a callback.Task (TaskImpl) is an i_2.
 */
public interface i_2<TResult> {
}
