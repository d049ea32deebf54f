package app.encoders;

/**
 * Holds the config, options and session data taken from a {@link Builder}.
 */
public final class ConfigBundle {
  public final Config config;

  public final Options options;

  public final SessionData limits;

  /**
   * Each cast throws ClassCastException if the builder holds another type. Null values pass
   * through.
   */
  public ConfigBundle(Builder builder) {
    this.config = (Config) builder.config;
    this.options = (Options) builder.options;
    this.limits = (SessionData) builder.limits;
  }
}
