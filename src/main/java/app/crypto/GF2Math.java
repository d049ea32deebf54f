/*
 * Implements GF(2^163) arithmetic on elements stored as three longs holding bits 0-63, 64-127 and
 * 128-162. Multiplication works on 55-bit limbs and yields a six-word unreduced product, which
 * reduce must fold back to three words. squareTimes drives reduce repeatedly. Addition at both
 * widths is word-wise XOR.
 */
package app.crypto;

/**
 * Arithmetic on GF(2^163) elements held in three 64-bit words.
 */
public final class GF2Math {

  public static final long CONSTANTS[] = {-5270498306774157648L, 5270498306774195053L, 19634136210L};

  /**
   * Multiplies two field elements into an unreduced six-word product.
   */
  public static void multiply(long[] x, long[] y, long[] zz) {
    // Each operand is split into 55-bit limbs: a0 holds bits 0-54, a1 holds bits 55-109, and a2
    // holds the bits from 110 up, which stay within 53 bits because x[2] carries 35 bits.
    long x0 = x[0];
    long x1 = x[1];
    long a2 = x[2] << 18 ^ x1 >>> 46;
    long a1 = (x1 << 9 ^ x0 >>> 55) & 0x7fffffffffffffL;
    long a0 = x0 & 0x7fffffffffffffL;
    long y0 = y[0];
    long y1 = y[1];
    long b2 = y1 >>> 46 ^ y[2] << 18;
    long b1 = (y0 >>> 55 ^ y1 << 9) & 0x7fffffffffffffL;
    long b0 = y0 & 0x7fffffffffffffL;
    // Five 55-by-55 products fill pairs of h: a0*b0, a2*b2, the product of the limb sums, and two
    // products of limbs combined with shifted copies. The steps below interpolate these into the
    // full product.
    long[] h = new long[10];
    carrylessMultiply(a0, b0, h, 0);
    carrylessMultiply(a2, b2, h, 2);
    long aSum = a0 ^ a1 ^ a2;
    long bSum = b0 ^ b1 ^ b2;
    carrylessMultiply(aSum, bSum, h, 4);
    long aShift = a1 << 1 ^ a2 << 2;
    long bShift = b1 << 1 ^ b2 << 2;
    carrylessMultiply(a0 ^ aShift, b0 ^ bShift, h, 6);
    carrylessMultiply(aSum ^ aShift, bSum ^ bShift, h, 8);
    long t0 = h[6] ^ h[8];
    long t1 = h[7] ^ h[9];
    long v0 = t0 << 1 ^ h[6];
    long v1 = t0 ^ t1 << 1 ^ h[7];
    long u0 = h[0];
    long u1 = h[1] ^ h[0] ^ h[4];
    long u2 = h[1] ^ h[5];
    long w0 = v0 ^ u0 ^ h[2] << 4 ^ h[2] << 1;
    long w1 = u1 ^ v1 ^ h[3] << 4 ^ h[3] << 1 ^ w0 >>> 55;
    long w2 = u2 ^ t1 ^ w1 >>> 55;
    long w1Low = w1 & 0x7fffffffffffffL;
    long d0 = (w0 & 0x7fffffffffffffL) >>> 1 ^ (w1Low & 1L) << 54;
    long d2 = w2 >>> 1;
    long r0 = d0;
    // The shift-and-XOR ladder turns each bit into the XOR of itself and all lower bits, which
    // divides by (1 + x) as a carry-less polynomial. r0 >>> 54 then carries the top bit into r1.
    r0 ^= r0 << 1;
    r0 ^= r0 << 2;
    r0 ^= r0 << 4;
    r0 ^= r0 << 8;
    r0 ^= r0 << 16;
    r0 ^= r0 << 32;
    r0 &= 0x7fffffffffffffL;
    long r1 = w1Low >>> 1 ^ (w2 & 1L) << 54 ^ r0 >>> 54;
    r1 ^= r1 << 1;
    r1 ^= r1 << 2;
    r1 ^= r1 << 4;
    r1 ^= r1 << 8;
    r1 ^= r1 << 16;
    r1 ^= r1 << 32;
    r1 &= 0x7fffffffffffffL;
    long r2 = d2 ^ r1 >>> 54;
    r2 ^= r2 << 1;
    r2 ^= r2 << 2;
    r2 ^= r2 << 4;
    r2 ^= r2 << 8;
    r2 ^= r2 << 16;
    r2 ^= r2 << 32;
    zz[0] = u0;
    zz[1] = u1 ^ r0 ^ h[2];
    zz[2] = u2 ^ r1 ^ r0 ^ h[3];
    zz[3] = r1 ^ r2;
    zz[4] = h[2] ^ r2;
    zz[5] = h[3];
    // repack the 55-bit limbs into 64-bit words
    long z0 = zz[0];
    long z1 = zz[1];
    long z2 = zz[2];
    long z3 = zz[3];
    long z4 = zz[4];
    long z5 = zz[5];
    zz[0] = z0 ^ z1 << 55;
    zz[1] = z1 >>> 9 ^ z2 << 46;
    zz[2] = z2 >>> 18 ^ z3 << 37;
    zz[3] = z3 >>> 27 ^ z4 << 28;
    zz[4] = z4 >>> 36 ^ z5 << 19;
    zz[5] = z5 >>> 45;
  }

  /**
   * XORs the unreduced six-word product of x and y into zz, which must have six words.
   */
  public static void multiplyAccumulate(long[] x, long[] y, long[] zz) {
    long[] product = new long[6];
    multiply(x, y, product);
    add(zz, product, zz);
  }

  /**
   * Reduces a six-word product to a three-word field element.
   */
  public static void reduce(long[] xx, long[] z) {
    long x0 = xx[0];
    long x1 = xx[1];
    long x2 = xx[2];
    long x3 = xx[3];
    long x4 = xx[4];
    long x5 = xx[5];
    // Bits above 162 are folded down using x^163 = x^7 + x^6 + x^3 + 1, so each word is XORed at
    // four shifts that differ by 0, 3, 6 and 7. x5 is folded first because it changes words 3 and
    // 2, and word 3 must be final before it is folded in turn. The bits of t2 from 35 up sit at
    // 163 and above and fold into z[0], and masking z[2] to 35 bits leaves 163 bits.
    long t3 = x3 ^ (x5 >>> 35 ^ x5 >>> 32 ^ x5 >>> 29 ^ x5 >>> 28);
    long t2 = x2 ^ (x5 << 29 ^ x5 << 32 ^ x5 << 35 ^ x5 << 36) ^ (x4 >>> 28 ^ (x4 >>> 35 ^ x4 >>> 32 ^ x4 >>> 29));
    long carry = t2 >>> 35;
    z[0] = x0 ^ (t3 << 29 ^ t3 << 32 ^ t3 << 35 ^ t3 << 36) ^ carry ^ carry << 3 ^ carry << 6 ^ carry << 7;
    z[1] = x1 ^ (x4 << 29 ^ x4 << 32 ^ x4 << 35 ^ x4 << 36) ^ (t3 >>> 28 ^ (t3 >>> 35 ^ t3 >>> 32 ^ t3 >>> 29));
    z[2] = 0x7ffffffffL & t2;
  }

  public static void add(long[] x, long[] y, long[] z) {
    z[0] = x[0] ^ y[0];
    z[1] = x[1] ^ y[1];
    z[2] = x[2] ^ y[2];
    z[3] = x[3] ^ y[3];
    z[4] = x[4] ^ y[4];
    long last = x[5];
    z[5] = y[5] ^ last;
  }

  /**
   * Carry-less multiplication of two 55-bit values; the 110-bit result goes to z[offset] and z[offset + 1].
   */
  public static void carrylessMultiply(long x, long y, long[] z, int offset) {
    // table[k] holds y times k for k from 0 to 7, so each lookup handles three bits of x. Bits 0-1
    // are taken first, then each pass takes nine bits at shifts 47, 38, 29, 20, 11 and 2. Because
    // Java keeps only the low six bits of a shift count, >>> -shift acts as >>> (64 - shift) and
    // collects what overflowed the low word. Both inputs must fit in 55 bits.
    long[] table = new long[8];
    table[1] = y;
    table[2] = table[1] << 1;
    table[3] = table[2] ^ y;
    table[4] = table[2] << 1;
    table[5] = table[4] ^ y;
    table[6] = table[3] << 1;
    table[7] = table[6] ^ y;
    long low = table[(int) x & 3];
    long high = 0L;
    int shift = 47;
    do {
      int bits = (int) (x >>> shift);
      long partial = table[bits & 7] ^ table[bits >>> 3 & 7] << 3 ^ table[bits >>> 6 & 7] << 6;
      low ^= partial << shift;
      high ^= partial >>> -shift;
      shift -= 9;
    } while (shift > 0);
    z[offset] = 0x7fffffffffffffL & low;
    z[offset + 1] = low >>> 55 ^ high << 9;
  }

  /**
   * Squares x repeatedly, count times in total, leaving the result in z.
   */
  public static void squareTimes(long[] x, int count, long[] z) {
    // x is read entirely before the first reduce writes z, so x and z may be the same array. The
    // count is checked only after a pass, so every call performs at least one pass.
    long[] wide = new long[6];
    AccountUtils.unpack(x[0], wide, 0);
    AccountUtils.unpack(x[1], wide, 2);
    long top = x[2];
    while (true) {
      AccountUtils.unpack(top, wide, 4);
      reduce(wide, z);
      if (--count <= 0) {
        return;
      }
      AccountUtils.unpack(z[0], wide, 0);
      AccountUtils.unpack(z[1], wide, 2);
      top = z[2];
    }
  }

  /**
   * Adds two three-word field elements.
   */
  public static void addSmall(final long[] x, final long[] y, final long[] result) {
    result[0] = x[0] ^ y[0];
    result[1] = x[1] ^ y[1];
    long last = x[2];
    result[2] = y[2] ^ last;
  }
}
