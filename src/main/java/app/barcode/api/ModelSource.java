/*
 * Exposes a model name, an i_2 of String for the model, and listener registration.
 */
package app.barcode.api;

import callback.i_2;

public abstract interface ModelSource {

    public abstract i_2<String> getModelTask();

    public abstract String getModelName();

    public abstract void addListener(Listener listener);

    public static interface Listener {

    }
}
