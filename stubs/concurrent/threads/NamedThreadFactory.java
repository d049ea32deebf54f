package concurrent.threads;

/**
 * Play Services' NamedThreadFactory under the package app/ipc/MessengerIpcClient imports; extends
 * the real one.
 */
public class NamedThreadFactory extends com.google.android.gms.common.util.concurrent.NamedThreadFactory {

    public NamedThreadFactory(String name) {
        super(name);
    }
}
