package app.crypto;

import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.pqc.crypto.lms.LMOtsParameters;

/**
 * BouncyCastle's LMOtsParameters (an LM-OTS parameter set) under the name PublicKeyBlob uses: id is its
 * type code, count its chain count p. It extends the real class; forId gives the set of bcprov's
 * getParametersForType, one instance per type, or null for an unknown type.
 */
public final class ParameterSet extends LMOtsParameters {
    private static final Map<Integer, ParameterSet> BY_ID = new HashMap<>();

    public final int id;
    public final int count;

    private ParameterSet(LMOtsParameters set) {
        super(set.getType(), set.getN(), set.getW(), set.getP(), set.getLs(), set.getSigLen(), set.getDigestOID());
        this.id = set.getType();
        this.count = set.getP();
    }

    public static synchronized ParameterSet forId(int id) {
        ParameterSet set = BY_ID.get(id);
        if (set == null) {
            LMOtsParameters real = LMOtsParameters.getParametersForType(id);
            if (real == null) {
                return null;
            }
            set = new ParameterSet(real);
            BY_ID.put(id, set);
        }
        return set;
    }
}
