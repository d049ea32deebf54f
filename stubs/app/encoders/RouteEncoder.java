package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;
import java.io.IOException;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Route, written from
 * that call and from Route: a singleton encoder writing Route's seven fields under tags 1 to 7.
 * Route carries the same seven fields as SessionData, so it writes them with SessionEncoder's
 * descriptors, in SessionEncoder's order.
 */
public final class RouteEncoder implements ObjectEncoder<Route> {
    public static final RouteEncoder INSTANCE = new RouteEncoder();

    @Override
    public void encode(Route route, FieldWriter context) throws IOException {
        context.write(SessionEncoder.fieldDescriptor1, route.timestamp);
        context.write(SessionEncoder.fieldDescriptor2, route.application);
        context.write(SessionEncoder.fieldDescriptor3, route.device);
        context.write(SessionEncoder.fieldDescriptor4, route.platform);
        context.write(SessionEncoder.fieldDescriptor5, route.state);
        context.write(SessionEncoder.fieldDescriptor6, route.generatorType);
        context.write(SessionEncoder.fieldDescriptor7, route.crashedFlag);
    }
}
