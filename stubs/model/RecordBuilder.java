package model;

/**
 * Stand-in for the builder of ML Kit's log message app/encoders/Route, written from that constructor,
 * which reads each field and casts it.
 */
public final class RecordBuilder {
    public Object timestamp;
    public Object application;
    public Object device;
    public Object platform;
    public Object state;
    public Object generatorType;
    public Object crashedFlag;
}
