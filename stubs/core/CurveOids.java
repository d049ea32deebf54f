package core;

import app.crypto.ObjectIdentifier;

import org.bouncycastle.asn1.gm.GMObjectIdentifiers;

/**
 * BouncyCastle's GMObjectIdentifiers as com/ixlevan/CurveRegistry (a copy of GMNamedCurves) reads
 * them, as the copies' ObjectIdentifier: curveA is sm2p256v1 (the registry's default curve),
 * curveB wapip192v1; the values are bcprov's.
 */
public interface CurveOids {

    ObjectIdentifier curveA = new ObjectIdentifier(GMObjectIdentifiers.sm2p256v1.getId());
    ObjectIdentifier curveB = new ObjectIdentifier(GMObjectIdentifiers.wapip192v1.getId());
}
