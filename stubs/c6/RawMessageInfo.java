package c6;

/** c1_2 (protobuf-javalite's RawMessageInfo) under its real name. */
public class RawMessageInfo extends c1_2 {
    public RawMessageInfo(com.google.protobuf.MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
