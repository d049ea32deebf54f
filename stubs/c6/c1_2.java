package c6;

/**
 * protobuf-javalite's RawMessageInfo under its minified name. The served class is package-private, so this one keeps
 * what the copies hand it; x_2.dynamicMethod turns it into the served RawMessageInfo (GeneratedMessageLite.newMessageInfo).
 */
public class c1_2 {
    public final com.google.protobuf.MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public c1_2(com.google.protobuf.MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
