package app.components;

import com.google.mlkit.common.sdkinternal.MlKitThreadPool;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class DefaultSettingsFactory implements ComponentFactory {
    public static final DefaultSettingsFactory INSTANCE = new DefaultSettingsFactory();

    public DefaultSettingsFactory() {
    }

    @Override // ComponentFactory
    public Object create(ComponentContainer container) {
        return new MlKitThreadPool();
    }
}
