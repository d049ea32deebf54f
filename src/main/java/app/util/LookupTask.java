/*
 * Callable that passes its key to the shared PropertyReader.resolver and returns the result. Every
 * kind takes the same path, both in the constructor and in call.
 */
package app.util;

import app.remote.PropertyReader;

import java.util.concurrent.Callable;

public final class LookupTask implements Callable {

    public final int kind;
    public final String key;

    public LookupTask(String key, int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 1:
                this.key = key;
                break;
            case 2:
                this.key = key;
                break;
            default:
                this.key = key;
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                String key = this.key;
                // resolver is read when the task runs, so the static field must be set by then or
                // the call throws NullPointerException.
                return PropertyReader.resolver.resolve(key);
            case 1:
                String key0 = this.key;
                return PropertyReader.resolver.resolve(key0);
            default:
                String key1 = this.key;
                return PropertyReader.resolver.resolve(key1);
        }
    }
}
