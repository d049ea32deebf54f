/*
 * Parses a JsonLexer token stream into a tree of JsonValue nodes by recursive descent. readValue
 * looks at the current token type and hands off to readScalar, readMap or readList, which call
 * back into readValue for nested values. Each reader consumes the tokens it uses through
 * reader.next(), so on return the lexer sits on the token after the value. The lenient flag,
 * copied from the options, decides how keys and strings are read, and syntax errors are reported
 * through the lexer's fail methods.
 */
package app.crypto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import json.reader.JsonLexer;
import json.reader.JsonOptions;
import json.tree.JsonList;
import json.tree.JsonLiteral;
import json.tree.JsonMap;
import json.tree.JsonNullValue;
import json.tree.JsonValue;

public final class JsonParser {
    /**
     * Held as Object and cast to JsonLexer at the start of every method.
     */
    public final Object reader;
    public final boolean lenient;

    public JsonParser(JsonOptions options, JsonLexer reader) {
        this.reader = reader;
        this.lenient = options.lenient;
    }

    // Token 8 opens a list, 4 separates items and 9 ends it.
    public JsonValue readList() {
        JsonLexer reader = (JsonLexer) this.reader;
        if (reader.tokenType != (byte)8) {
            reader.fail(StringDecoder.StringDecryptor.decrypt(3500), reader.position);
            throw null;
        }
        reader.next();
        if (reader.tokenType == (byte)4) {
            reader.fail(StringDecoder.StringDecryptor.decrypt(3499), reader.tokenStart);
            throw null;
        }
        ArrayList<JsonValue> items = new ArrayList<>();

        // Traced for [1,2]: each item is added, a 4 is consumed and sets hasComma, and after 2 the
        // closing 9 reaches continue outer, which clears hasComma so the check below accepts it.
        // For [1,] the comma leaves hasComma set when the loop stops, so the trailing comma is
        // rejected; [] skips the loop and yields an empty list.
        outer:
        while (true) {
            boolean hasComma = false;
            while (reader.canStartValue()) {
                items.add(readValue());
                if (reader.tokenType != (byte)4) {
                    if (reader.tokenType != (byte)9) {
                        reader.fail(StringDecoder.StringDecryptor.decrypt(3497), reader.position);
                        throw null;
                    }
                    continue outer;
                }
                reader.next();
                hasComma = true;
            }

            if (hasComma || reader.tokenType != (byte)9) {
                reader.fail(StringDecoder.StringDecryptor.decrypt(3498), reader.tokenStart);
                throw null;
            }
            reader.next();
            return new JsonList(items);
        }
    }

    // Token 6 opens a map, 5 separates key and value, 4 separates entries and 7 ends it.
    public JsonValue readMap() {
        JsonLexer reader = (JsonLexer) this.reader;
        if (reader.tokenType != (byte)6) {
            reader.fail(StringDecoder.StringDecryptor.decrypt(3505), reader.position);
            throw null;
        }
        reader.next();
        if (reader.tokenType == (byte)4) {
            reader.fail(StringDecoder.StringDecryptor.decrypt(3504), reader.tokenStart);
            throw null;
        }
        // LinkedHashMap keeps keys in input order; a repeated key replaces the earlier value but
        // keeps the first key's position.
        Map<String, JsonValue> items = new LinkedHashMap<>();

        outer:
        while (true) {
            boolean hasComma = false;
            while (reader.canStartValue()) {
                String key;
                // Keys use the same lenient or quoted reading that readScalar uses for strings.
                if (this.lenient) {
                    key = reader.readLenient();
                } else {
                    key = reader.readQuoted();
                }

                if (reader.tokenType != (byte)5) {
                    reader.fail(StringDecoder.StringDecryptor.decrypt(3502), reader.position);
                    throw null;
                }

                reader.next();
                items.put(key, this.readValue());
                if (reader.tokenType != (byte)4) {
                    if (reader.tokenType != (byte)7) {
                        reader.fail(StringDecoder.StringDecryptor.decrypt(3501), reader.position);
                        throw null;
                    }
                    continue outer;
                }
                reader.next();
                hasComma = true;
            }

            if (hasComma || reader.tokenType != (byte)7) {
                reader.fail(StringDecoder.StringDecryptor.decrypt(3503), reader.tokenStart);
                throw null;
            }
            reader.next();
            return new JsonMap(items);
        }
    }

    public JsonValue readValue() {
        JsonLexer reader = (JsonLexer) this.reader;
        if (reader.canStartValue()) {
            // Token 0 gives an unquoted literal and 1 a string literal; 10 becomes the shared null
            // value, and its token is consumed here because no sub-reader handles it.
            switch(reader.tokenType) {
                case 0:
                    return this.readScalar(false);
                case 1:
                    return this.readScalar(true);
                case 6:
                    return this.readMap();
                case 8:
                    return this.readList();
                case 10: {
                    JsonValue value = JsonNullValue.INSTANCE;
                    reader.next();
                    return value;
                }
            }

            JsonLexer.failWithDefaults(reader, StringDecoder.StringDecryptor.decrypt(3495), 0, 2);
            throw null;
        } else {
            JsonLexer.failWithDefaults(reader, StringDecoder.StringDecryptor.decrypt(3496), 0, 2);
            throw null;
        }
    }

    public JsonValue readScalar(boolean stringv) {
        JsonLexer reader = (JsonLexer) this.reader;
        String content;
        // Quoted reading applies only to string tokens in strict mode; unquoted tokens always go
        // through readLenient.
        if (!this.lenient && stringv) {
            content = reader.readQuoted();
        } else {
            content = reader.readLenient();
        }

        // The flag records whether the literal came from a string token.
        return new JsonLiteral(content, stringv);
    }

}
