package di;

import com.google.firebase.components.DependencyException;

public class ComponentException extends DependencyException {
    /**
     * The message is passed on unchanged, as in ValidationException.
     */
    public ComponentException(String message) {
        super(message);
    }
}
