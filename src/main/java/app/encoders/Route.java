/*
 * Immutable holder filled from a RecordBuilder: the constructor casts seven builder fields to
 * their declared types, so a field of another type throws ClassCastException, while null values
 * pass through as null.
 */
package app.encoders;

import model.RecordBuilder;

public final class Route {
    public final Long timestamp;
    public final ApplicationData application;
    public final DeviceData device;
    public final Integer platform;
    public final Integer state;
    public final Integer generatorType;
    public final Integer crashedFlag;

    public Route(RecordBuilder builder) {
        timestamp = (Long) builder.timestamp;
        application = (ApplicationData) builder.application;
        device = (DeviceData) builder.device;
        platform = (Integer) builder.platform;
        state = (Integer) builder.state;
        generatorType = (Integer) builder.generatorType;
        crashedFlag = (Integer) builder.crashedFlag;
    }
}
