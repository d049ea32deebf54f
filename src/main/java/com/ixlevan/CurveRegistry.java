package com.ixlevan;

import core.ByteUtils;
import core.CurveOids;
import core.CurveSpec;
import core.DomainParametersFactory;
import app.crypto.ObjectIdentifier;
import core.PointValidator;
import core.StringUtil;
import app.crash.NativeUtil;

import java.math.BigInteger;
import java.util.Hashtable;

/**
 * Three tables filled side by side; every curve must be put into all three together or lookups in
 * one direction fail.
 */
public final class CurveRegistry {

    /**
     * Parameters are built on each create() call rather than at class load, and the curve is
     * validated before anything is returned.
     */
    public static DomainParametersFactory defaultCurveSupplier = new DomainParametersFactory() {

        @Override
        public DomainParameters create() {
            BigInteger a = CurveRegistry.parseBigInteger(NativeUtil.decode(7522));
            BigInteger b = CurveRegistry.parseBigInteger(NativeUtil.decode(7523));
            BigInteger q = CurveRegistry.parseBigInteger(NativeUtil.decode(7524));
            BigInteger n = CurveRegistry.parseBigInteger(NativeUtil.decode(7525));
            // The cofactor is fixed at 1 for both supplied curves.
            BigInteger h = BigInteger.valueOf(1);
            LogFileFilter.CurveParams paramSpec = new LogFileFilter.CurveParams(a, b, q, n, h);
            CurveSpec curve = new CurveSpec(paramSpec, ByteUtils.decode(NativeUtil.decode(7526)));
            PointValidator.validate(curve.getCurve());
            return new DomainParameters(paramSpec, curve, n, h, null);
        }
    };
    public static DomainParametersFactory alternateCurveSupplier = new DomainParametersFactory() {

        @Override
        public DomainParameters create() {
            BigInteger a = CurveRegistry.parseBigInteger(NativeUtil.decode(7622));
            BigInteger b = CurveRegistry.parseBigInteger(NativeUtil.decode(7623));
            BigInteger q = CurveRegistry.parseBigInteger(NativeUtil.decode(7624));
            BigInteger n = CurveRegistry.parseBigInteger(NativeUtil.decode(7625));
            BigInteger h = BigInteger.valueOf(1);
            LogFileFilter.CurveParams paramSpec = new LogFileFilter.CurveParams(a, b, q, n, h);
            CurveSpec ellipticCurve = new CurveSpec(paramSpec, ByteUtils.decode(NativeUtil.decode(7626)));
            PointValidator.validate(ellipticCurve.getCurve());
            return new DomainParameters(paramSpec, ellipticCurve, n, h, null);
        }
    };
    /**
     * Name lookups must use the same StringUtil.toKey form used here, while namesByCurve keeps
     * each name exactly as given.
     */
    public static Hashtable curvesByName = new Hashtable();
    public static Hashtable curveFactories = new Hashtable();
    public static Hashtable namesByCurve = new Hashtable();

    static {
        ObjectIdentifier namedCurveB = CurveOids.curveB;
        DomainParametersFactory domainParametersFactoryB = alternateCurveSupplier;
        String nameB = NativeUtil.decode(15148);
        curvesByName.put(StringUtil.toKey(nameB), namedCurveB);
        namesByCurve.put(namedCurveB, nameB);
        curveFactories.put(namedCurveB, domainParametersFactoryB);

        ObjectIdentifier namedCurveA = CurveOids.curveA;
        DomainParametersFactory domainParametersFactoryA = defaultCurveSupplier;
        String nameA = NativeUtil.decode(15149);
        // If both names give the same key, this later registration replaces the earlier one.
        curvesByName.put(StringUtil.toKey(nameA), namedCurveA);
        namesByCurve.put(namedCurveA, nameA);
        curveFactories.put(namedCurveA, domainParametersFactoryA);
    }

    /**
     * Signum 1 reads the bytes as an unsigned magnitude, so a single byte 0xFF gives 255, not -1.
     */
    public static BigInteger parseBigInteger(String str) {
        return new BigInteger(1, ByteUtils.decode(str));
    }
}
