package json.tree;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

/**
 * kotlinx-serialization's JsonArray under the name the JsonTreeReader copy in app/crypto/JsonParser uses:
 * wraps a real JsonArray of the items' elements.
 */
public final class JsonList extends JsonValue {
    public JsonList(List<JsonValue> items) {
        super(new JsonArray(elements(items)));
    }

    private static List<JsonElement> elements(List<JsonValue> items) {
        List<JsonElement> elements = new ArrayList<>(items.size());
        for (JsonValue item : items) {
            elements.add(item.element);
        }
        return elements;
    }
}
