package json.reader;

import kotlinx.serialization.json.JsonConfiguration;

/**
 * kotlinx-serialization's JsonConfiguration as the JsonTreeReader copy in app/crypto/JsonParser reads it
 * (field lenient): taken from a real configuration.
 */
public final class JsonOptions {
    public final boolean lenient;

    public JsonOptions(JsonConfiguration configuration) {
        this.lenient = configuration.isLenient();
    }
}
