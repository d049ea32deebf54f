package overload;

/** R8's constructor-disambiguation marker (always passed as null) in app/ipc's lambda groups. */
public final class OverloadMarker {
    private OverloadMarker() {
    }
}
