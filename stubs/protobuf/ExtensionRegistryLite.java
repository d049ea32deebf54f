package protobuf;

/** protobuf-javalite's ExtensionRegistryLite under a third name: c6.ExtensionRegistryLite. */
public class ExtensionRegistryLite extends c6.ExtensionRegistryLite {
    public ExtensionRegistryLite(com.google.protobuf.ExtensionRegistryLite registry) {
        super(registry);
    }
}
