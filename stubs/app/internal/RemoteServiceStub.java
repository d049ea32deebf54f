package app.internal;

import binder.InterfaceStub;

/**
 * Stand-in for the AIDL stub of Play Core's extraction service (asset-pack copy,
 * app/oblanex/ExtractionNotifier extends it): a binder the service side answers on.
 */
public abstract class RemoteServiceStub extends InterfaceStub {
    public RemoteServiceStub() {
        super(null, 0);
    }
}
