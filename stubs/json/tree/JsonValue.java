package json.tree;

import kotlinx.serialization.json.JsonElement;

/**
 * kotlinx-serialization's JsonElement under the name the JsonTreeReader copy in app/crypto/JsonParser uses.
 * The real class is sealed, so each value here wraps the real element it stands for; equality, hash and text
 * are the real element's.
 */
public abstract class JsonValue {
    public final JsonElement element;

    protected JsonValue(JsonElement element) {
        this.element = element;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonValue && element.equals(((JsonValue) other).element);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
