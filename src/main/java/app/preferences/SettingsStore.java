package app.preferences;

/**
 * A Koin single (app.di.ModelDefinition creates it as an app.model.ModelHolder) that no class looks
 * up; nothing of it is used.
 */
public class SettingsStore {
}
