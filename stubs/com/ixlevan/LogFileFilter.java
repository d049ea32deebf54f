package com.ixlevan;

import app.crypto.ScalarMultiplier;
import app.crypto.WindowedMultiplier;

/**
 * BouncyCastle's ECCurve as the binary-curve copies (Sect163Curve, Sect571Curve) extend it;
 * CurveBase is ECCurve.AbstractF2m.
 */
public abstract class LogFileFilter extends Session {

    public abstract LogFileFilter cloneCurve();

    public abstract boolean supportsCoordinateSystem(int coord);

    public abstract boolean isCharacteristicTwo();

    /** ECCurve.getDefaultMultiplier: the fixed-point comb multiplier unless a curve has its own. */
    public ScalarMultiplier getDefaultMultiplier() {
        return new WindowedMultiplier();
    }

    /**
     * ECCurve.AbstractF2m: a curve over GF(2^m) with the reduction polynomial
     * x^m + x^k3 + x^k2 + x^k1 + 1 (k2 = k3 = 0 for a trinomial).
     */
    public abstract static class CurveBase extends LogFileFilter {

        public final int m;
        public final int k1;
        public final int k2;
        public final int k3;

        protected CurveBase(int m, int k1, int k2, int k3) {
            this.m = m;
            this.k1 = k1;
            this.k2 = k2;
            this.k3 = k3;
        }
    }
}
