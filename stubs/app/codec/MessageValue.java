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
}
