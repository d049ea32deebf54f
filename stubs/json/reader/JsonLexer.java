package json.reader;

import kotlinx.serialization.SerializationException;

/**
 * kotlinx-serialization's JSON reader (JsonReader / AbstractJsonLexer) as the JsonTreeReader copy in
 * app/crypto/JsonParser drives it: the current token's class (tokenType), where it starts (tokenStart), the
 * reading position (position), next(), canStartValue(), readQuoted(), readLenient() and fail(). The real lexer
 * is internal to the library, so this one is written from the copy over a string; its errors are the
 * library's SerializationException.
 *
 * Token classes: 0 a literal without quotes, 1 a string in quotes, 4 comma, 5 colon, 6 and 7 an object's
 * braces, 8 and 9 a list's brackets, 10 the literal null, 12 end of input.
 */
public final class JsonLexer {
    private static final byte TC_OTHER = 0;
    private static final byte TC_STRING = 1;
    private static final byte TC_COMMA = 4;
    private static final byte TC_COLON = 5;
    private static final byte TC_BEGIN_OBJ = 6;
    private static final byte TC_END_OBJ = 7;
    private static final byte TC_BEGIN_LIST = 8;
    private static final byte TC_END_LIST = 9;
    private static final byte TC_NULL = 10;
    private static final byte TC_EOF = 12;

    public final String source;
    public int position;
    public int tokenStart;
    public byte tokenType = TC_EOF;
    private String tokenText;

    /** Reads the first token of source. */
    public JsonLexer(String source) {
        this.source = source;
        next();
    }

    /** Whether the current token can begin a value: a literal, a string, null, '[' or '{'. */
    public boolean canStartValue() {
        switch (tokenType) {
            case TC_OTHER:
            case TC_STRING:
            case TC_NULL:
            case TC_BEGIN_OBJ:
            case TC_BEGIN_LIST:
                return true;
            default:
                return false;
        }
    }

    /** The current token's text, which must be a string in quotes; moves on to the next token. */
    public String readQuoted() {
        if (tokenType != TC_STRING) {
            fail("Expected string literal with quotes", tokenStart);
        }
        String text = tokenText;
        next();
        return text;
    }

    /** The current token's text, a string in quotes or a literal without; moves on to the next token. */
    public String readLenient() {
        if (tokenType != TC_OTHER && tokenType != TC_STRING) {
            fail("Expected string or non-null literal", tokenStart);
        }
        String text = tokenText;
        next();
        return text;
    }

    /** Reads the next token, skipping white space. */
    public void next() {
        int length = source.length();
        int pos = position;
        while (pos < length && isWhitespace(source.charAt(pos))) {
            pos++;
        }
        tokenStart = pos;
        tokenText = null;
        if (pos >= length) {
            position = pos;
            tokenType = TC_EOF;
            return;
        }
        char c = source.charAt(pos);
        switch (c) {
            case ',':
                punctuation(pos, TC_COMMA);
                return;
            case ':':
                punctuation(pos, TC_COLON);
                return;
            case '{':
                punctuation(pos, TC_BEGIN_OBJ);
                return;
            case '}':
                punctuation(pos, TC_END_OBJ);
                return;
            case '[':
                punctuation(pos, TC_BEGIN_LIST);
                return;
            case ']':
                punctuation(pos, TC_END_LIST);
                return;
            case '"':
                readString(pos + 1);
                return;
            default:
                readLiteral(pos);
        }
    }

    /** Throws the library's SerializationException for input that doesn't fit at position. */
    public void fail(String message, int position) {
        throw new SerializationException("Unexpected JSON token at offset " + position + ": " + message);
    }

    /**
     * Kotlin's default-argument form of fail: bit 2 of mask means position was left out (the reading position).
     */
    public static void failWithDefaults(JsonLexer lexer, String message, int position, int mask) {
        lexer.fail(message, (mask & 2) != 0 ? lexer.position : position);
    }

    private void punctuation(int pos, byte type) {
        tokenType = type;
        position = pos + 1;
    }

    private void readLiteral(int start) {
        int pos = start;
        while (pos < source.length()) {
            char c = source.charAt(pos);
            if (isWhitespace(c) || c == ',' || c == ':' || c == '{' || c == '}' || c == '[' || c == ']'
                    || c == '"') {
                break;
            }
            pos++;
        }
        tokenText = source.substring(start, pos);
        tokenType = "null".equals(tokenText) ? TC_NULL : TC_OTHER;
        position = pos;
    }

    private void readString(int start) {
        StringBuilder text = new StringBuilder();
        int pos = start;
        while (true) {
            if (pos >= source.length()) {
                fail("Unexpected EOF", pos);
            }
            char c = source.charAt(pos++);
            if (c == '"') {
                break;
            }
            if (c != '\\') {
                text.append(c);
                continue;
            }
            if (pos >= source.length()) {
                fail("Unexpected EOF after escape character", pos);
            }
            char escaped = source.charAt(pos++);
            switch (escaped) {
                case '"':
                case '\\':
                case '/':
                    text.append(escaped);
                    break;
                case 'b':
                    text.append('\b');
                    break;
                case 'f':
                    text.append('\f');
                    break;
                case 'n':
                    text.append('\n');
                    break;
                case 'r':
                    text.append('\r');
                    break;
                case 't':
                    text.append('\t');
                    break;
                case 'u':
                    if (pos + 4 > source.length()) {
                        fail("Unexpected EOF during unicode escape", pos);
                    }
                    try {
                        text.append((char) Integer.parseInt(source.substring(pos, pos + 4), 16));
                    } catch (NumberFormatException e) {
                        fail("Invalid unicode escape", pos);
                    }
                    pos += 4;
                    break;
                default:
                    fail("Invalid escaped char '" + escaped + "'", pos - 1);
            }
        }
        tokenText = text.toString();
        tokenType = TC_STRING;
        position = pos;
    }

    private static boolean isWhitespace(char c) {
        return c == ' ' || c == '\n' || c == '\r' || c == '\t';
    }
}
