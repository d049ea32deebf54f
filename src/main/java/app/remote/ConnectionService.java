/*
 * Binder interface that sends a ConnectionRequest together with the callbacks for its answer.
 */
package app.remote;

import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

public interface ConnectionService extends IInterface {
	void request(@RecentlyNonNull ServiceCallbacks callbacks, ConnectionRequest request);
}
