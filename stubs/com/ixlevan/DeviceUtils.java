package com.ixlevan;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.custom.sec.SecT571K1Curve;

/** BouncyCastle's SecT571K1Point under the name Sect571Curve uses: a point over GF(2^571), handing on to bcprov's. */
public final class DeviceUtils extends BcBinaryPoint {
    private static final ECCurve BC_CURVE = new SecT571K1Curve();

    public DeviceUtils(Session curve, FieldElement x, FieldElement y) {
        super(BC_CURVE, curve, x, y);
    }

    public DeviceUtils(Session curve, FieldElement x, FieldElement y, FieldElement[] zs) {
        super(BC_CURVE, curve, x, y, zs);
    }

    @Override
    public TrimTask detach() {
        return new DeviceUtils(null, affineX(), affineY());
    }
}
