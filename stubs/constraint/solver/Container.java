package constraint.solver;

import injection.log.Logger;

/**
 * Koin 3.x's Koin object as the ScopeRegistry copy in app/crypto/Dispatcher sees it (field logger). Koin is a
 * final Kotlin class, so this name wraps a real org.koin.core.Koin and its logger.
 */
public class Container {
    public final org.koin.core.Koin koin;
    public final Logger logger;

    public Container(org.koin.core.Koin koin) {
        this.koin = koin;
        this.logger = new Logger(koin.getLogger());
    }
}
