package com.ixlevan;

/**
 * BouncyCastle's ECCurve.AbstractFp under the name FpPoint's constructor takes: a curve over a
 * prime field.
 */
public abstract class PrimeCurve extends Session {
}
