package ec;

import com.ixlevan.EcPoint;

/**
 * BouncyCastle's ECLookupTable as WindowedMultiplier reads it: the point at an index, and the
 * table's size.
 */
public interface LookupTable {

    EcPoint lookup(int index);

    int getSize();
}
