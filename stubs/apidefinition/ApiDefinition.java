package apidefinition;

/** Play Services' Api under the name app/ipc/CallbackTask uses; only its client builder type is named there. */
public final class ApiDefinition {
    private ApiDefinition() {
    }

    /** Api.AbstractClientBuilder: builds the client T from options O. */
    public abstract static class ClientBuilder<T, O> {
    }
}
