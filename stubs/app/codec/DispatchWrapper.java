package app.codec;

import app.crypto.Dispatcher;

/**
 * Stand-in for ML Kit's barcode-detection log message, written from DetectionLogEventSupplier: its five
 * parts (the inference info, the detected formats, the scanner options, the detected types and the image
 * info) read from the builder (app.crypto.Dispatcher) in its field order.
 */
public final class DispatchWrapper {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public DispatchWrapper(Dispatcher builder) {
        this.first = builder.registry;
        this.second = builder.pending;
        this.third = builder.index;
        this.fourth = builder.current;
        this.fifth = builder.context;
    }
}
