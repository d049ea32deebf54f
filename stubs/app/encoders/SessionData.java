package app.encoders;

/**
 * Stand-in for the ML Kit log-proto message that EncoderConfig registers with SessionEncoder (and
 * that ConfigBundle.limits holds), written from that encoder: its seven fields, tags 1 to 7, typed
 * as in Route, which carries the same set.
 */
public final class SessionData {
    public Long timestamp;
    public ApplicationData application;
    public DeviceData device;
    public Integer platform;
    public Integer state;
    public Integer generatorType;
    public Integer crashedFlag;
}
