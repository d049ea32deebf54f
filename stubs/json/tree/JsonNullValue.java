package json.tree;

import kotlinx.serialization.json.JsonNull;

/**
 * kotlinx-serialization's JsonNull under the name the JsonTreeReader copy in app/crypto/JsonParser uses: the
 * one value wraps the real JsonNull.
 */
public final class JsonNullValue extends JsonValue {
    public static final JsonNullValue INSTANCE = new JsonNullValue();

    private JsonNullValue() {
        super(JsonNull.INSTANCE);
    }
}
