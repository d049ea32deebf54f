package app.components;

import com.google.mlkit.common.sdkinternal.MlKitThreadPool;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;

public final class ProcessorFactory implements ComponentFactory {
    public static final ProcessorFactory INSTANCE = new ProcessorFactory();

    public ProcessorFactory() {
    }

    @Override // ComponentFactory
    public Object create(ComponentContainer container) {
        // Uses container.getProvider rather than container.get when passing MlKitThreadPool along.
        return new ExecutorSelector(container.getProvider(MlKitThreadPool.class));
    }
}
