package app.codec;

/**
 * Stand-in for the ML Kit log-event message that app/codec/ClientInfoEncoder encodes, written from that copy:
 * the six fields it writes, in field order. (The copy cast to ClientInfo, the first commit's SafeParcelable with
 * fourteen other fields; the read fields value1..value6 are this message's.)
 */
public final class ClientInfoEvent {
    public Object value1;
    public Object value2;
    public Object value3;
    public Object value4;
    public Object value5;
    public Object value6;
}
