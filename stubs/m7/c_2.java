package m7;

import com.google.firebase.inject.Provider;
import com.google.mlkit.common.model.RemoteModelManager;

import java.util.Set;

/**
 * ML Kit's RemoteModelManager under the minified name app/components/SetRegistrarFactory makes from the
 * registrations; it is the real one, and a_2 its RemoteModelManagerRegistration.
 */
public class c_2 extends RemoteModelManager {
    @SuppressWarnings("unchecked")
    public c_2(Set registrations) {
        super(registrations);
    }

    /** RemoteModelManagerRegistration: a remote-model class with the provider of its manager. */
    public static class a_2 extends RemoteModelManager.RemoteModelManagerRegistration {
        @SuppressWarnings("unchecked")
        public a_2(Class modelClass, Provider managerProvider) {
            super(modelClass, managerProvider);
        }
    }
}
