package c6;

/** p_2 (protobuf-javalite's ExtensionRegistryLite) under its real name; carries a served registry. */
public class ExtensionRegistryLite extends p_2 {
    public ExtensionRegistryLite(com.google.protobuf.ExtensionRegistryLite registry) {
        super(registry);
    }
}
