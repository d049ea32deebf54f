package app.model;

import app.preferences.SettingsStore;

/**
 * The name app.di.ModelDefinition creates the SettingsStore single under.
 */
public class ModelHolder extends SettingsStore {
}
