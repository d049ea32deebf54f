/*
 * A snapshot of controller settings, copied field by field from a mutable Builder. A Builder can
 * itself start from an existing config. A changed copy is therefore made by building from the old
 * config, calling setters and passing the builder to this constructor.
 */
package app.session;

/**
 * Settings a controller works with; built from the current settings with a Builder.
 */
public class ControllerConfig {
    public final String name;
    public final boolean secure;
    public final boolean synchronous;
    public final String baseUrl;
    public final String label;
    public final String[] hosts;
    public final boolean verbose;
    public final int timeout;
    public final boolean cacheEnabled;
    public final int bufferSize;

    /**
     * Takes the builder's values as they are at this call. Later setter calls on the builder do
     * not change the final scalar and string fields here.
     */
    public ControllerConfig(Builder builder) {
        this.name = builder.name;
        this.secure = builder.secure;
        this.synchronous = builder.synchronous;
        this.baseUrl = builder.baseUrl;
        this.label = builder.label;
        this.hosts = builder.hosts;
        this.verbose = builder.verbose;
        this.timeout = builder.timeout;
        this.cacheEnabled = builder.cacheEnabled;
        this.bufferSize = builder.bufferSize;
    }

    /**
     * Only six of the ten fields have setters. Name, secure, hosts and verbose keep what the
     * starting config gave them, or their defaults.
     */
    public static class Builder {
        public String name;
        public boolean secure;
        public boolean synchronous;
        public String baseUrl;
        public String label;
        public String[] hosts;
        public boolean verbose;
        public int timeout;
        public boolean cacheEnabled;
        public int bufferSize;

        /**
         * Starts from the given settings; null starts from the defaults.
         */
        public Builder(ControllerConfig config) {
            // With null every field keeps its Java default: null strings and array, false flags,
            // and zero timeout and buffer size.
            if (config != null) {
                name = config.name;
                secure = config.secure;
                synchronous = config.synchronous;
                baseUrl = config.baseUrl;
                label = config.label;
                hosts = config.hosts;
                verbose = config.verbose;
                timeout = config.timeout;
                cacheEnabled = config.cacheEnabled;
                bufferSize = config.bufferSize;
            }
        }

        public void setSynchronous(boolean synchronous) {
            this.synchronous = synchronous;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }

        public void setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
        }

        public void setBufferSize(int bufferSize) {
            this.bufferSize = bufferSize;
        }
    }
}
