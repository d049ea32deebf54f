package j6;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * firebase-components' ComponentFactory under the minified name the copies implement: they override
 * {@code a(d_2)}, which the real {@code create} hands the container to.
 */
public interface g_2 extends ComponentFactory<Object> {

    Object a(d_2 container);

    @Override
    default Object create(ComponentContainer container) {
        return a(d_2.of(container));
    }
}
