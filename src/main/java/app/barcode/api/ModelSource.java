package app.barcode.api;

import com.google.android.gms.tasks.Task;

public abstract interface ModelSource {

    public abstract Task<String> getModelTask();

    public abstract String getModelName();

    public abstract void addListener(Listener listener);

    public static interface Listener {

    }
}
