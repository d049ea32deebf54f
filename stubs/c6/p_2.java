package c6;

/**
 * protobuf-javalite's ExtensionRegistryLite under its minified name. The served class can't be extended outside its
 * package, so this one carries a served registry, which x_2's parseFrom hands on.
 */
public class p_2 {
    public final com.google.protobuf.ExtensionRegistryLite registry;

    public p_2(com.google.protobuf.ExtensionRegistryLite registry) {
        this.registry = registry;
    }
}
