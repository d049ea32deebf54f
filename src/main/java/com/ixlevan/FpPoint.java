/*
 * Implements the group operations for points whose coordinates are 5-word field elements, held in
 * Jacobian form where the affine point is (x/z², y/z³) with one z in zs[0]. Doubling and addition
 * work on the raw int arrays, using CurveField for modular steps and Nat160 for 10-word products
 * that are then reduced back to 5 words. Temporaries are reused as soon as their value has been
 * consumed, so the order of steps matters. twicePlus and threeTimes are built from twice and add.
 */
package com.ixlevan;

import app.crypto.BigIntMath;
import app.crypto.CurveField;

import org.bouncycastle.math.raw.Nat160;

public final class FpPoint extends TrimTask.PrimeBase {
	public FpPoint(PrimeCurve params, FieldElement x, FieldElement y) {
		super(params, x, y);
	}

	public FpPoint(Session params, FieldElement x, FieldElement y, FieldElement[] aZs) {
		super(params, x, y, aZs);
	}

	@Override
	public TrimTask negate() {
		if (isInfinity()) {
			return this;
		}

		return new FpPoint(this.curve, this.x, this.y.negate(), this.zs);
	}

	@Override
	public TrimTask twice() {
		if (isInfinity()) {
			return this;
		}
		Session params = this.curve;
		WordFieldElement y = (WordFieldElement) this.y;
		// A point with y zero doubles to infinity, since its tangent is vertical.
		if (y.isZero()) {
			return params.getInfinity();
		}
		WordFieldElement x = (WordFieldElement) this.x;
		WordFieldElement z = (WordFieldElement) zs[0];
		int[] t1 = new int[5];
		int[] t2 = new int[5];
		int[] ySquared = new int[5];
		CurveField.square(y.words, ySquared);
		int[] yFourth = new int[5];
		int[] yFourthWide = new int[10];
		Nat160.square(ySquared, yFourthWide);
		CurveField.reduce(yFourthWide, yFourth);
		boolean zIsOne = z.isOne();
		int[] zSquared = z.words;
		if (!zIsOne) {
			CurveField.square(zSquared, t2);
			zSquared = t2;
		}
		// t2 becomes (x − z²)(x + z²) = x² − z⁴, which is tripled next; this matches the usual
		// doubling term 3x² + a·z⁴ only for a curve coefficient a of −3.
		CurveField.subtract(x.words, zSquared, t1);
		CurveField.add(x.words, zSquared, t2);
		int[] productWide = new int[10];
		Nat160.mul(t2, t1, productWide);
		CurveField.reduce(productWide, t2);
		// addBothTo sums t2, t2 and t2 into t2, giving three times t2, and reduce32 folds the
		// carry word back in.
		CurveField.reduce32(Nat160.addBothTo(t2, t2, t2), t2);
		CurveField.multiply(ySquared, x.words, ySquared);
		// Both shifts scale in place by a power of two, with reduce32 folding the carry out of the
		// top word back in; ySquared now holds the x·y² term and t1 the y⁴ term.
		CurveField.reduce32(BigIntMath.shiftUpInPlace(5, ySquared, 0), ySquared);
		CurveField.reduce32(BigIntMath.shiftUpInto(5, yFourth, 0, t1), t1);
		WordFieldElement resultX = new WordFieldElement(yFourth);
		int[] mSquaredWide = new int[10];
		Nat160.square(t2, mSquaredWide);
		// yFourth was already consumed into t1, so its array is reused for the slope term squared,
		// from which the x·y² term is subtracted twice to give the new x.
		CurveField.reduce(mSquaredWide, yFourth);
		CurveField.subtract(resultX.words, ySquared, resultX.words);
		CurveField.subtract(resultX.words, ySquared, resultX.words);
		WordFieldElement resultY = new WordFieldElement(ySquared);
		CurveField.subtract(ySquared, resultX.words, ySquared);
		int[] yProductWide = new int[10];
		Nat160.mul(resultY.words, t2, yProductWide);
		CurveField.reduce(yProductWide, resultY.words);
		CurveField.subtract(resultY.words, t1, resultY.words);
		WordFieldElement resultZ = new WordFieldElement(t2);
		// t2 is free once the new y is done and now receives 2y; if the one-bit shift carried out,
		// or the value is at least MODULUS, adding the constant word brings it back under the
		// modulus.
		if (org.bouncycastle.math.raw.Nat.shiftUpBit(5, y.words, 0, t2) != 0 ||
				(t2[4] == -1 && Nat160.gte(t2, CurveField.MODULUS))) {
			org.bouncycastle.math.raw.Nat.addWordTo(5, -2147483647, t2);
		}

		if (!zIsOne) {
			CurveField.multiply(resultZ.words, z.words, resultZ.words);
		}
		return new FpPoint(params, resultX, resultY, new FieldElement[]{ resultZ });
	}

	@Override
	public TrimTask detach() {
		return new FpPoint(null, affineX(), affineY());
	}

	@Override
	public TrimTask add(TrimTask sN) {
		if (isInfinity()) {
			return sN;
		}
		if (sN.isInfinity()) {
			return this;
		}
		if (this == sN) {
			return twice();
		}
		Session params = this.curve;
		WordFieldElement x = (WordFieldElement) this.x;
		WordFieldElement y = (WordFieldElement) this.y;
		WordFieldElement x2 = (WordFieldElement) sN.x;
		WordFieldElement y2 = (WordFieldElement) sN.rawY();
		WordFieldElement z = (WordFieldElement) zs[0];
		WordFieldElement x3 = (WordFieldElement) sN.zCoord(0);

		int[] wide = new int[10];
		int[] t2 = new int[5];
		int[] t3 = new int[5];
		int[] t4 = new int[5];
		boolean zIsOne = z.isOne();
		// Each point's x and y are scaled by the other point's z² and z³; when that z is one the
		// scaling is skipped and the arrays are used directly.
		int[] u2 = x2.words;
		int[] s2 = y2.words;
		if (!zIsOne) {
			CurveField.square(z.words, t3);
			CurveField.multiply(t3, x2.words, t2);
			CurveField.multiply(t3, z.words, t3);
			CurveField.multiply(t3, y2.words, t3);
			u2 = t2;
			s2 = t3;
		}
		boolean zIsOne2 = x3.isOne();
		int[] u1 = x.words;
		int[] s1 = y.words;
		if (!zIsOne2) {
			CurveField.square(x3.words, t4);
			CurveField.multiply(t4, x.words, wide);
			CurveField.multiply(t4, x3.words, t4);
			CurveField.multiply(t4, y.words, t4);
			u1 = wide;
			s1 = t4;
		}
		// h = u1 − u2, and r = s1 − s2 reuses t2, since u2 is no longer needed once h exists.
		int[] h = new int[5];
		CurveField.subtract(u1, u2, h);
		int[] r = t2;
		CurveField.subtract(s1, s2, r);
		// Equal x coordinates: the points are either equal (double) or opposite (infinity).
		boolean zIsZero = true;
		int i = 0;
		while (true) {
			if (i >= h.length) {
				break;
			}
			if (h[i] != 0) {
				zIsZero = false;
				break;
			}
			i++;
		}
		if (zIsZero) {
			int i2 = 0;
			while (true) {
				if (i2 >= r.length) {
					zIsZero = true;
					break;
				}
				if (r[i2] != 0) {
					zIsZero = false;
					break;
				}
				i2++;
			}
			if (zIsZero) {
				return twice();
			}
			return params.getInfinity();
		}
		// t3 = h², g = h³, then t3 = u1·h², and g is negated so the later sums act as
		// subtractions.
		int[] hSquaredWide = new int[10];
		Nat160.square(h, hSquaredWide);
		CurveField.reduce(hSquaredWide, t3);
		int[] g = new int[5];
		int[] gWide = new int[10];
		Nat160.mul(t3, h, gWide);
		CurveField.reduce(gWide, g);
		int[] vWide = new int[10];
		Nat160.mul(t3, u1, vWide);
		CurveField.reduce(vWide, t3);
		CurveField.negate(g, g);
		Nat160.mul(s1, g, wide);
		CurveField.reduce32(Nat160.addBothTo(t3, t3, g), g);
		// t4 held s1, which was used on the line before, so its array now takes r² and then r² − g
		// as the new x.
		WordFieldElement resultX = new WordFieldElement(t4);
		int[] rSquaredWide = new int[10];
		Nat160.square(r, rSquaredWide);
		CurveField.reduce(rSquaredWide, t4);
		CurveField.subtract(resultX.words, g, resultX.words);
		WordFieldElement resultY = new WordFieldElement(g);
		CurveField.subtract(t3, resultX.words, g);
		// Adds r·(u1·h² − new x) to the unreduced s1·(−h³) in wide; if that carries out or leaves
		// wide at least MODULUS_EXT, adding MODULUS_EXT_INV wraps it back below, with the carry
		// run through the high words.
		if ((Nat160.mulAddTo(resultY.words, r, wide) != 0 ||
				(wide[9] == -1 &&
						org.bouncycastle.math.raw.Nat.gte(10, wide, CurveField.MODULUS_EXT)))) {
			int[] extInv = CurveField.MODULUS_EXT_INV;
			if (org.bouncycastle.math.raw.Nat.addTo(extInv.length, extInv, wide) != 0) {
				// propagate the carry through the upper words
				for (int length = extInv.length; length < 10 && ++wide[length] == 0; length++) {
				}
			}
		}
		CurveField.reduce(wide, resultY.words);
		WordFieldElement resultZ = new WordFieldElement(h);
		if (!zIsOne) {
			CurveField.multiply(h, z.words, h);
		}
		if (!zIsOne2) {
			CurveField.multiply(resultZ.words, x3.words, resultZ.words);
		}
		return new FpPoint(params, resultX, resultY, new FieldElement[]{ resultZ });
	}

	@Override
	public TrimTask twicePlus(TrimTask sN) {
		// For the same object, 2P + P is 3P; at infinity or with y zero the doubling is infinity,
		// so the point itself is the result.
		if (this == sN) {
			if (!isInfinity() && !y.isZero()) {
				return twice().add(this);
			}
			return this;
		}
		if (isInfinity()) {
			return sN;
		}
		if (sN.isInfinity()) {
			return twice();
		}
		if (y.isZero()) {
			return sN;
		}
		return twice().add(sN);
	}

	@Override
	public TrimTask threeTimes() {
		if (!isInfinity() && !y.isZero()) {
			return twice().add(this);
		}
		return this;
	}
}
