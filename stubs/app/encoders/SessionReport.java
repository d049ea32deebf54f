package app.encoders;

/**
 * Stand-in for the ML Kit log-proto message that EncoderConfig registers with ReportEncoder, written
 * from that encoder: the values it writes under tags 1, 2, 4, 5 and 8 to 13 (tags 3, 6 and 7 are
 * always written as null).
 */
public final class SessionReport {
    public Object tag1Value;
    public Object tag2Value;
    public Object tag4Value;
    public Object tag5Value;
    public Object tag8Value;
    public Object tag9Value;
    public Object tag10Value;
    public Object tag11Value;
    public Object tag12Value;
    public Object tag13Value;
}
