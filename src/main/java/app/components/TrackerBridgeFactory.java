/*
 * Wraps the container's a lookup of n7.a_2, the type ReferenceTrackerFactory creates, in a new
 * n7.b_2 per call.
 */
package app.components;

public final class TrackerBridgeFactory implements j6.g_2 {
    public static final TrackerBridgeFactory INSTANCE = new TrackerBridgeFactory();

    public TrackerBridgeFactory() {
    }

    @Override // j6.g_2
    public Object a(j6.d_2 container) {
        return new n7.b_2(container.a(n7.a_2.class));
    }
}
