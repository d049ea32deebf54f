package app.crypto;

/**
 * Stand-in for the security SDK's client settings of an operation, written from its callers: LoginTask casts
 * them to com.ixlevan.SettingsImpl, which implements it.
 */
public interface ClientSettings {
}
