package app.codec;

/**
 * Stand-in for the ML Kit log-event message that app/codec/MessageEncoder encodes, written from that copy: the
 * five fields it writes, in field order.
 */
public final class MessageValue {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    /** Built by DetectionLogEventSupplier from the builder (app.crypto.Dispatcher), in its field order. */
    public MessageValue(app.crypto.Dispatcher builder) {
        this.first = builder.registry;
        this.second = builder.pending;
        this.third = builder.index;
        this.fourth = builder.current;
        this.fifth = builder.context;
    }
}
