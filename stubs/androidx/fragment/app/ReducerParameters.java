package androidx.fragment.app;

import java.math.BigInteger;

import app.crypto.ParamPair;

/**
 * BouncyCastle's GLVTypeBParameters as R8 left it under a fragment package (not a Fragment class):
 * the endomorphism's beta (factor) and its scalar split parameters (params, a ParamPair), read by
 * app/crypto/LatticeReducer.
 */
public class ReducerParameters {

    public BigInteger factor;
    public ParamPair params;

    public ReducerParameters(BigInteger factor, ParamPair params) {
        this.factor = factor;
        this.params = params;
    }
}
