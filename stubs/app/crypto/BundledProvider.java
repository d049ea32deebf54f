package app.crypto;

import java.security.Provider;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * BouncyCastle's JCA provider as TagWriter (the ProviderJcaJceHelper role) creates and looks for it. The
 * real org.bouncycastle.jce.provider.BouncyCastleProvider is final, so this provider carries its name and
 * all of its algorithm entries.
 */
public class BundledProvider extends Provider {
    private static final Provider ALGORITHMS = new BouncyCastleProvider();

    public BundledProvider() {
        super(ALGORITHMS.getName(), ALGORITHMS.getVersionStr(), ALGORITHMS.getInfo());
        putAll(ALGORITHMS);
    }
}
