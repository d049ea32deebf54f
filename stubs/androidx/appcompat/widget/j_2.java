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
public class j_2 extends Tables4kGCMMultiplier implements app.oblanex.Provider2<Boolean>, app.internal.Provider<Object> {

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

    /**
     * Role (d), Play asset delivery's session-registry check that app/ipc/CallbackTask (kind 5) runs under the
     * registry lock for a state broadcast ({@code new j_2(registry, bundle)}): get2 says whether the extraction loop
     * has work, i.e. the registry holds a session that is still active (the bundle's own session fields sit under
     * hidden keys and are not read here).
     */
    public app.oblanex.SessionRegistry registry;
    public android.os.Bundle bundle;

    public j_2(app.oblanex.SessionRegistry registry, android.os.Bundle bundle) {
        this.registry = registry;
        this.bundle = bundle;
    }

    @Override
    public Boolean get2() {
        for (app.oblanex.EntryRecord record : registry.sessions.values()) {
            if (helpers.TaskSupport.isActive(record.info.status)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Role (e), Play asset delivery's provider of its pack storage in the asset-pack graph
     * (app/oblanex/AssetPackComponent, {@code new j_2(contextProvider, versionCodeProvider)}): get builds
     * the storage on the app's context and its version-code source, as the type SessionRegistry reads it
     * (AppExecutors, a CacheManager).
     */
    public app.oblanex.ContextProvider contextProvider;
    public app.internal.Provider versionCodeProvider;

    public j_2(app.oblanex.ContextProvider contextProvider, app.internal.Provider versionCodeProvider) {
        this.contextProvider = contextProvider;
        this.versionCodeProvider = versionCodeProvider;
    }

    @Override
    public Object get() {
        return new app.oblanex.AppExecutors(contextProvider.getContext(),
                (app.oblanex.VersionCodeProvider) versionCodeProvider.get());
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
