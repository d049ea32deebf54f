package app.crypto;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CurveType {
    public static final Map<String, CurveType> typesById; // CurveType objects keyed by a composite string

    static {
        // Initialize static data
        Map<String, CurveType> temp = new HashMap<String, CurveType>();

        temp.put(makeKey(StringDecoder.StringDecryptor.decrypt(14136), 32, 16, 67),
                new CurveType(0x01000001, StringDecoder.StringDecryptor.decrypt(14137)));
        temp.put(makeKey(StringDecoder.StringDecryptor.decrypt(14138), 64, 16, 131),
                new CurveType(0x02000002, StringDecoder.StringDecryptor.decrypt(14139)));

        temp.put(makeKey(StringDecoder.StringDecryptor.decrypt(14140), 32, 16, 67),
                new CurveType(0x03000003, StringDecoder.StringDecryptor.decrypt(14141)));
        temp.put(makeKey(StringDecoder.StringDecryptor.decrypt(14142), 64, 16, 131),
                new CurveType(0x04000004, StringDecoder.StringDecryptor.decrypt(14143)));

        typesById = Collections.unmodifiableMap(temp);
    }

    /**
     * Creates a CurveType with the given tag and name.
     *
     * @param tag   a tag for the CurveType object
     * @param name1 a human-readable name for the CurveType object
     */
    public CurveType(int tag, String name1) {
        this.id = tag;
        this.name = name1;
    }

    public static String makeKey(String name1, int reserve, int iter, int hintSize) {
        String delim = StringDecoder.StringDecryptor.decrypt(14144);
        return name1 + delim + reserve + delim + iter + delim + hintSize;
    }

    public final int id;
    public final String name;

    @Override
    public final String toString() {
        return name;
    }
}
