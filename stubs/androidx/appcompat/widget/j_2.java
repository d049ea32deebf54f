package androidx.appcompat.widget;

import app.crypto.FixedPointInfo;

import com.ixlevan.EcCurve;
import com.ixlevan.EcPoint;
import com.ixlevan.TrimTask;

import org.bouncycastle.crypto.modes.gcm.Tables4kGCMMultiplier;

/**
 * R8-merged class of the copies in app/crypto (not an AppCompat widget): (a) BouncyCastle's
 * Tables4kGCMMultiplier, GcmEngine's GHASH multiplier ({@code new j_2(3)}; g = multiplyH, init
 * the real one); (b) the precompute callback of BouncyCastle's FixedPointUtil, which
 * WindowedMultiplier hands to EcCurve.precompute ({@code new j_2(curve, point)}): it builds the
 * comb table of the point.
 */
public class j_2 extends Tables4kGCMMultiplier {

    /** The number GcmEngine passes to the constructor (R8's tag for the merged roles). */
    public int kind;
    public EcCurve curve;
    public EcPoint point;

    /**
     * Role (c), ML Kit's log event that app/codec/InitTask fills and app/encoders/Listener receives: the
     * event builder (S) and its system info (T).
     */
    public Object S;
    public Object T;

    public j_2(int kind) {
        this.kind = kind;
    }

    public j_2(EcCurve curve, EcPoint point) {
        this.curve = curve;
        this.point = point;
    }

    /** GCMMultiplier.multiplyH: x = x·H in GF(2^128). */
    public void g(byte[] x) {
        multiplyH(x);
    }

    /**
     * FixedPointUtil's callback: keeps an existing table that is wide enough, else makes the comb
     * table of the point (2^width entries, each a sum of the point's multiples by 2^(i·d)) and the
     * offset the multiplier adds at the end.
     */
    public FixedPointInfo precompute(Object existing) {
        int bits = curve.order == null ? curve.getFieldSize() + 1 : curve.order.bitLength();
        int width = bits > 250 ? 6 : 5;
        int n = 1 << width;
        if (existing instanceof FixedPointInfo) {
            FixedPointInfo info = (FixedPointInfo) existing;
            if (info.lookupTable != null && info.lookupTable.getSize() >= n) {
                return info;
            }
        }
        int d = (bits + width - 1) / width;
        TrimTask[] pow2Table = new TrimTask[width + 1];
        pow2Table[0] = (TrimTask) point;
        for (int i = 1; i < width; ++i) {
            TrimTask p = pow2Table[i - 1];
            for (int j = 0; j < d; ++j) {
                p = p.twice();
            }
            pow2Table[i] = p;
        }
        pow2Table[width] = pow2Table[0].add(pow2Table[1].negate());
        for (int i = 0; i <= width; ++i) {
            pow2Table[i] = pow2Table[i].normalize();
        }
        TrimTask[] table = new TrimTask[n];
        table[0] = pow2Table[0];
        for (int bit = width - 1; bit >= 0; --bit) {
            TrimTask pow2 = pow2Table[bit];
            int step = 1 << bit;
            for (int i = step; i < n; i += step << 1) {
                table[i] = table[i - step].add(pow2);
            }
        }
        for (int i = 0; i < n; ++i) {
            table[i] = table[i].normalize();
        }
        FixedPointInfo result = new FixedPointInfo();
        result.lookupTable = curve.createLookupTable(table, 0, n);
        result.offset = pow2Table[width];
        result.width = width;
        return result;
    }
}
