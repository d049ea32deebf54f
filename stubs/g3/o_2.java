package g3;

/**
 * Play Services' TelemetryLoggingOptions under the name app/codec/ClientHolder uses (the real class's
 * constructor is package-private): the API name the options carry, and b, the default options without one
 * (the real zaa). i3.c_2 builds the real options from it.
 */
public final class o_2 {

    public static final o_2 b = new o_2(null);

    public final String api;

    public o_2(String api) {
        this.api = api;
    }
}
