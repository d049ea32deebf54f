package com.ixlevan;

import app.crypto.ClientSettings;

/**
 * Stand-in for the security SDK's client settings, written from LoginTask: the scope the running operation is
 * for (from the app's request).
 */
public class SettingsImpl implements ClientSettings {
    public String scope;
}
