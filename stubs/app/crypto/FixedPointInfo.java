package app.crypto;

import com.ixlevan.EcPoint;

import ec.LookupTable;

/**
 * BouncyCastle's FixedPointPreCompInfo with the public fields WindowedMultiplier reads: the comb
 * table of a point, its width and the offset point added at the end. Filled by the precompute
 * callback androidx.appcompat.widget.j_2.
 */
public class FixedPointInfo {

    public LookupTable lookupTable;
    public EcPoint offset;
    public int width = -1;
}
