/*
 * Builds one of two objects from the same nine providers, chosen by kind: 0 yields a
 * PackStateReceiver and any other value an AssetPackManager. The constructor stores every provider
 * the same way whatever the kind, so what each slot holds depends on the object that kind selects.
 */
package app.oblanex;

import android.content.Context;

import java.util.concurrent.Executor;

import inject.Provider;
import inject.Providers;

public final class ComponentFactory2 implements app.internal.Provider {
	public ComponentFactory2(Provider contextProvider2, Provider cacheProvider2,
			Provider policyProvider2, Provider ioExecutorProvider2, Provider storeProvider2,
			Provider keyProvider2, Provider taskExecutorProvider2,
			Provider callbackExecutorProvider2, Provider configProvider2, int i) {
		this.kind = i;
		if (kind != 1) {
			this.contextProvider = contextProvider2;
			this.cacheProvider = cacheProvider2;
			this.policyProvider = policyProvider2;
			this.ioExecutorProvider = ioExecutorProvider2;
			this.storeProvider = storeProvider2;
			this.keyProvider = keyProvider2;
			this.taskExecutorProvider = taskExecutorProvider2;
			this.callbackExecutorProvider = callbackExecutorProvider2;
			this.configProvider = configProvider2;
			return;
		}
		this.contextProvider = contextProvider2;
		this.cacheProvider = cacheProvider2;
		this.policyProvider = policyProvider2;
		this.ioExecutorProvider = ioExecutorProvider2;
		this.storeProvider = storeProvider2;
		this.keyProvider = keyProvider2;
		this.taskExecutorProvider = taskExecutorProvider2;
		this.callbackExecutorProvider = callbackExecutorProvider2;
		this.configProvider = configProvider2;
	}

	@Override
	public final Object create() {
		switch (this.kind) {
			case 0:
				// The context comes from casting contextProvider to ContextProvider and calling
				// getContext. The other slots are created now and cast to the receiver's parameter
				// types.
				return new PackStateReceiver((Context) ((ContextProvider) this.contextProvider).getContext(), (SessionRegistry) this.cacheProvider.create(), (AssetPackManager) this.policyProvider.create(), Providers.lazy(this.ioExecutorProvider), (PackStatusTracker) this.storeProvider.create(), (LogUploader) this.keyProvider.create(), Providers.lazy(this.taskExecutorProvider), Providers.lazy(this.callbackExecutorProvider), (PackVersionStore) this.configProvider.create());
			default:
				// The same providers are reused here with different element types
				return new AssetPackManager((SessionRegistry) (Object) this.contextProvider.create(), Providers.lazy(this.cacheProvider), (PackExtractor) (Object) this.policyProvider.create(), (PackDownloader) (Object) this.ioExecutorProvider.create(), (AssetPackInstaller) (Object) this.storeProvider.create(), (PackFinalizer) (Object) this.keyProvider.create(), (PackExtractor2) (Object) this.taskExecutorProvider.create(), (PackFinalizer2) (Object) this.callbackExecutorProvider.create(), (PackLocator) (Object) this.configProvider.create());
		}
	}

	/**
	 * 0 selects PackStateReceiver in create(), and every other value selects AssetPackManager.
	 */
	public final int kind;

	/**
	 * The declared element types of these fields follow the kind 0 wiring in create().
	 */
	public final Provider<Context> contextProvider;

	public final Provider<SessionRegistry> cacheProvider;

	public final Provider<AssetPackManager> policyProvider;

	public final Provider<ReceiverDependency> ioExecutorProvider;

	public final Provider<PackStatusTracker> storeProvider;

	public final Provider<LogUploader> keyProvider;

	public final Provider<Executor> taskExecutorProvider;

	public final Provider<Executor> callbackExecutorProvider;

	public final Provider<PackVersionStore> configProvider;
}
