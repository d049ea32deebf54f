package ec;

import com.ixlevan.EcPoint;
import com.ixlevan.TrimTask;

/**
 * BouncyCastle's AbstractECLookupTable under the name the curve copies use (Sect163Curve,
 * Sect571Curve build one in createLookupTable): subclasses give getPoint and getSize; lookup is
 * getPoint.
 */
public abstract class PointTable implements LookupTable {

    /** The number the copies pass to the constructor (R8's tag for the merged roles; 1 in all). */
    public final int kind;

    public PointTable(int kind) {
        this.kind = kind;
    }

    public abstract TrimTask getPoint(int index);

    @Override
    public EcPoint lookup(int index) {
        return getPoint(index);
    }
}
