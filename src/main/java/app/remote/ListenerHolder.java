/*
 * Holds one listener for a client. unregister clears it under the holder's own lock, then removes
 * the holder from a collection on the client under that collection's lock.
 */
package app.remote;

public abstract class ListenerHolder<TListener> {

	public final com.google.android.gms.common.internal.a_2 client;
	public boolean done;
	public TListener listener;
	
	public ListenerHolder(com.google.android.gms.common.internal.a_2 client, Object obj) {
		this.client = client;
		this.listener = (TListener) obj;
		this.done = false;
	}

	public abstract void deliver(TListener listener);

	public abstract void onRemove();

	public final void unregister() {
		synchronized (this) {
			this.listener = null;
		}
		synchronized (this.client.k) {
			this.client.k.remove(this);
		}
	}
}
