/*
 * Holds a shared SwitchingProvider created with selector 5, which AssetPackComponent uses as one
 * of its bindings.
 */
package app.oblanex;

import app.providers.SwitchingProvider;

public final class DefaultSettings {
    public static final SwitchingProvider policy = new SwitchingProvider(5);
}
