package commonerrors;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play Core's review error-code name tables (app/oblanex/ErrorCodeException2). The
 * names and descriptions are hidden in the original; the tables are empty, so every code takes the
 * fallback text.
 */
public final class CommonErrorNames {
    public static final Map<Integer, String> names = new HashMap<>();
    public static final Map<Integer, String> descriptions = new HashMap<>();

    private CommonErrorNames() {
    }
}
