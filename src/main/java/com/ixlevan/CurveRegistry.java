/*
 * Registers two named prime-field elliptic curves in three lookups: lower-cased name to
 * identifier, identifier to name as given, and identifier to a parameter holder. Each holder reads
 * hex curve constants through NativeUtil and builds an ECCurve.Fp with cofactor 1 and a base
 * point. It then prepares the base point for wNAF multiplication. parseBigInteger is the shared
 * hex-to-unsigned-integer step.
 */
package com.ixlevan;

import org.bouncycastle.util.encoders.Hex;
import core.CurveOids;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9ECParametersHolder;
import org.bouncycastle.asn1.x9.X9ECPoint;
import org.bouncycastle.math.ec.ECCurve;
import app.crypto.ObjectIdentifier;
import org.bouncycastle.math.ec.WNafUtil;
import org.bouncycastle.util.Strings;
import app.crash.NativeUtil;

import java.math.BigInteger;
import java.util.Hashtable;

public final class CurveRegistry {

    /**
     * Parameters are built on each createParameters() call rather than at class load, and the curve is
     * validated before anything is returned.
     */
    public static X9ECParametersHolder defaultCurveSupplier = new X9ECParametersHolder() {

        @Override
        protected X9ECParameters createParameters() {
            BigInteger a = CurveRegistry.parseBigInteger(NativeUtil.decode(7522));
            BigInteger b = CurveRegistry.parseBigInteger(NativeUtil.decode(7523));
            BigInteger q = CurveRegistry.parseBigInteger(NativeUtil.decode(7524));
            BigInteger n = CurveRegistry.parseBigInteger(NativeUtil.decode(7525));
            // The same h is used for the curve and for the returned parameters.
            BigInteger h = BigInteger.valueOf(1);
            ECCurve.Fp paramSpec = new ECCurve.Fp(a, b, q, n, h);
            // The base point arrives as encoded point bytes; getPoint decodes them against
            // paramSpec, so they must be a valid encoding for this curve.
            X9ECPoint curve = new X9ECPoint(paramSpec, Hex.decode(NativeUtil.decode(7526)));
            // Sets up precomputation for the base point so later multiplications by it can reuse
            // that work.
            WNafUtil.configureBasepoint(curve.getPoint());
            return new X9ECParameters(paramSpec, curve, n, h, null);
        }
    };
    public static X9ECParametersHolder alternateCurveSupplier = new X9ECParametersHolder() {

        @Override
        protected X9ECParameters createParameters() {
            // Same construction as the default holder, but every constant comes from a different
            // set of decode keys.
            BigInteger a = CurveRegistry.parseBigInteger(NativeUtil.decode(7622));
            BigInteger b = CurveRegistry.parseBigInteger(NativeUtil.decode(7623));
            BigInteger q = CurveRegistry.parseBigInteger(NativeUtil.decode(7624));
            BigInteger n = CurveRegistry.parseBigInteger(NativeUtil.decode(7625));
            BigInteger h = BigInteger.valueOf(1);
            ECCurve.Fp paramSpec = new ECCurve.Fp(a, b, q, n, h);
            X9ECPoint ellipticCurve = new X9ECPoint(paramSpec, Hex.decode(NativeUtil.decode(7626)));
            WNafUtil.configureBasepoint(ellipticCurve.getPoint());
            return new X9ECParameters(paramSpec, ellipticCurve, n, h, null);
        }
    };
    /**
     * Name lookups must use the same Strings.toLowerCase form used here, while namesByCurve keeps
     * each name exactly as given.
     */
    public static Hashtable curvesByName = new Hashtable();
    /**
     * Each identifier the static block puts here also gets an entry in namesByCurve.
     */
    public static Hashtable curveFactories = new Hashtable();
    public static Hashtable namesByCurve = new Hashtable();

    static {
        ObjectIdentifier namedCurveB = CurveOids.curveB;
        X9ECParametersHolder domainParametersFactoryB = alternateCurveSupplier;
        String nameB = NativeUtil.decode(15148);
        // The key is lower-cased while namesByCurve keeps the original spelling; if both names
        // lower-case to the same key, the later registration replaces the earlier one in
        // curvesByName.
        curvesByName.put(Strings.toLowerCase(nameB), namedCurveB);
        namesByCurve.put(namedCurveB, nameB);
        curveFactories.put(namedCurveB, domainParametersFactoryB);

        ObjectIdentifier namedCurveA = CurveOids.curveA;
        X9ECParametersHolder domainParametersFactoryA = defaultCurveSupplier;
        String nameA = NativeUtil.decode(15149);
        curvesByName.put(Strings.toLowerCase(nameA), namedCurveA);
        namesByCurve.put(namedCurveA, nameA);
        curveFactories.put(namedCurveA, domainParametersFactoryA);
    }

    public static BigInteger parseBigInteger(String str) {
        // Signum 1 reads the bytes as an unsigned magnitude, so hex 80 gives 128 rather than -128.
        return new BigInteger(1, Hex.decode(str));
    }
}
