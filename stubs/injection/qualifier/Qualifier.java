package injection.qualifier;

/**
 * Koin 3.x's Qualifier under the name the ScopeRegistry copy in app/crypto/Dispatcher uses; it is the real
 * org.koin.core.qualifier.Qualifier (getValue()), so every qualifier written here is one Koin takes.
 */
public interface Qualifier extends org.koin.core.qualifier.Qualifier {
}
