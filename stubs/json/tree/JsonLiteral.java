package json.tree;

/**
 * kotlinx-serialization's JsonLiteral under the name the JsonTreeReader copy in app/crypto/JsonParser uses:
 * wraps a real JsonLiteral of the content, quoted or not.
 */
public final class JsonLiteral extends JsonValue {
    public JsonLiteral(String content, boolean isString) {
        super(new kotlinx.serialization.json.JsonLiteral(content, isString, null));
    }
}
