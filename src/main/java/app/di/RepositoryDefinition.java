package app.di;

import app.crash.NativeUtil;
import de.evtavo.securego.repos.SetupStateRepository;

/**
 * Factory for SetupStateRepository. Each call builds a new repository from what qa.k_2.b returns
 * for the scope.
 */
public final class RepositoryDefinition extends y9.i_2 implements x9.p_2 {

    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        zb.a_2 scope = (zb.a_2) scopeArg;
        xb.a_2 params = (xb.a_2) paramsArg;
        x.k_2.i(scope, NativeUtil.getString(9272));
        x.k_2.i(params, NativeUtil.getString(9273));
        return new SetupStateRepository(
                qa.k_2.b(scope)
        );
    }

    public RepositoryDefinition() {
        super(2);
    }
}
