package app.bits;

import java.util.Arrays;

import app.crash.NativeUtil;

/**
 * <p>Represents a 2D matrix of bits. x is the column position, and y is the row position.</p>
 *
 * <p>Internally the bits are represented in a 1-D array of 32-bit ints. However, each row begins
 * with a new int.</p>
 *
 * <p>The ordering of bits is row-major. Within each int, the least significant bits are used first,
 * meaning they represent lower x values.</p>
 *
 */
public final class BitMatrix implements Cloneable {

    public final int width;
    public final int height;
    public final int rowSize;
    public final int[] bits;

    @Override
    public Object clone() {
        // The clone gets its own copy of the bits array.
        return new BitMatrix(width, height, rowSize, bits.clone());
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(height * (width + 1));
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                result.append(get(x, y) ? NativeUtil.decode(12601) : NativeUtil.decode(12602));
            }
            result.append(NativeUtil.decode(12603));
        }
        return result.toString();
    }

    public BitMatrix(int width, int height) {
        // Only this constructor checks dimensions; the four-argument one accepts any values
        // unchecked.
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException(NativeUtil.decode(12600));
        }
        this.width = width;
        this.height = height;
        // Each row is padded to whole ints: width 33 gives rowSize 2, so (32, y) is bit 0 of int y
        // * 2 + 1.
        this.rowSize = (width + 31) / 32;
        bits = new int[rowSize * height];
    }

    public BitMatrix(int width, int height, int rowSize, int[] bits) {
        this.width = width;
        this.height = height;
        this.rowSize = rowSize;
        this.bits = bits;
    }

    public boolean get(int x, int y) {
        int offset = y * rowSize + (x / 32);
        // Within an int, lower x values sit in the lower bits.
        return ((bits[offset] >>> (x & 0x1f)) & 1) != 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BitMatrix)) {
            return false;
        }
        BitMatrix other = (BitMatrix) o;
        return width == other.width && height == other.height && rowSize == other.rowSize &&
                Arrays.equals(bits, other.bits);
    }

    @Override
    public int hashCode() {
        // Covers every field that equals compares, so equal matrices hash alike.
        int hash = width;
        hash = 31 * hash + width;
        hash = 31 * hash + height;
        hash = 31 * hash + rowSize;
        hash = 31 * hash + Arrays.hashCode(bits);
        return hash;
    }
}
