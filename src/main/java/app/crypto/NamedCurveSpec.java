package app.crypto;

import java.math.BigInteger;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

/**
 * EC parameter spec that also stores the name of the curve.
 */
public final class NamedCurveSpec extends ECParameterSpec {

  public String name;

  public NamedCurveSpec(String name, EllipticCurve curve, ECPoint g, BigInteger order, BigInteger cofactor) {
    super(curve, g, order, cofactor.intValue());
    this.name = name;
  }
}
