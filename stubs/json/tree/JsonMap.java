package json.tree;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * kotlinx-serialization's JsonObject under the name the JsonTreeReader copy in app/crypto/JsonParser uses:
 * wraps a real JsonObject of the entries' elements, in the entries' order.
 */
public final class JsonMap extends JsonValue {
    public JsonMap(Map<String, JsonValue> items) {
        super(new JsonObject(elements(items)));
    }

    private static Map<String, JsonElement> elements(Map<String, JsonValue> items) {
        Map<String, JsonElement> elements = new LinkedHashMap<>();
        for (Map.Entry<String, JsonValue> entry : items.entrySet()) {
            elements.put(entry.getKey(), entry.getValue().element);
        }
        return elements;
    }
}
