/*
 * Lets one class serve for two library registrars, creating a new registrar on every call and
 * running its first listed component's factory against the same container.
 */
package app.firebase.registrars;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

/**
 * Component factory that delegates to the transport registrar (kind 0) or the installations registrar (any other kind).
 */
public final class RegistrarFactory implements j6.g_2 {
    public final int kind;
    public static final RegistrarFactory transportFactory = new RegistrarFactory(0);
    public static final RegistrarFactory installationsFactory = new RegistrarFactory(1);

    public RegistrarFactory(int i) {
        this.kind = i;
    }

    @Override // j6.g_2
    public Object a(j6.d_2 container) {
        // Only 0 selects the transport branch; any other kind falls to default, so new
        // RegistrarFactory(5) acts like installationsFactory.
        switch (this.kind) {
            case 0:
                return new TransportRegistrar().getComponents().get(0).getFactory().create(container);
            default:
                return new FirebaseInstallationsRegistrar().getComponents().get(0).getFactory().create(container);
        }
    }
}
