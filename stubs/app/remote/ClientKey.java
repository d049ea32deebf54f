package app.remote;

import android.content.Intent;

import java.util.Arrays;

/**
 * Stand-in for play-services-basement's supervisor key (zzo): the service a connection binds, compared by value so
 * that connections to one service share one binding. Written from its callers (ConnectionManager, n_2).
 */
public final class ClientKey {
    public final String packageName;
    public final String serviceName;
    public final int bindFlags;
    public final boolean useDynamicLookup;

    public ClientKey(String packageName, String serviceName, int bindFlags, boolean useDynamicLookup) {
        this.packageName = packageName;
        this.serviceName = serviceName;
        this.bindFlags = bindFlags;
        this.useDynamicLookup = useDynamicLookup;
    }

    /** The intent that binds the service: the named service class in the named package. */
    public Intent toIntent() {
        return new Intent().setClassName(this.packageName, this.serviceName);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientKey)) {
            return false;
        }
        ClientKey key = (ClientKey) other;
        return ObjectHelper.equal(this.packageName, key.packageName) && ObjectHelper.equal(this.serviceName, key.serviceName)
                && this.bindFlags == key.bindFlags && this.useDynamicLookup == key.useDynamicLookup;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.packageName, this.serviceName, this.bindFlags, this.useDynamicLookup});
    }

    @Override
    public String toString() {
        return this.packageName + '/' + this.serviceName;
    }
}
