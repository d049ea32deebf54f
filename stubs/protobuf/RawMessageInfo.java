package protobuf;

/** protobuf-javalite's RawMessageInfo under a third name: c6.RawMessageInfo. */
public class RawMessageInfo extends c6.RawMessageInfo {
    public RawMessageInfo(com.google.protobuf.MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
