/*
 * Exposes a parameter set as a java.security.PublicKey. getEncoded places startIndex, endIndex,
 * template and the converted curveName into a Bouncy Castle McElieceCCA2PublicKey structure,
 * wrapped in a SubjectKeyInfo tagged with EcKeyOid.PUBLIC_KEY. equals and hashCode use only the
 * two indices and the template, so keys that differ only in curveName are equal.
 */
package app.crypto;

import constraint.solver.Strings;
import text.NumberFormatter;

import java.io.IOException;
import java.security.PublicKey;

/**
 * Public key backed by a set of key parameters.
 */
public final class EcPublicKey implements Holder, PublicKey {

  public BoundedTemplate params;

  public EcPublicKey(BoundedTemplate params) {
    this.params = params;
  }

  @Override
  public final String getAlgorithm() {
    return zxdzng.t_2.a(11043);
  }

  @Override
  public final byte[] getEncoded() {
    org.bouncycastle.pqc.asn1.McElieceCCA2PublicKey keyParams = new org.bouncycastle.pqc.asn1.McElieceCCA2PublicKey(this.params.startIndex, this.params.endIndex, this.params.template, AccountUtils.fromString((String) this.params.curveName));
    AlgorithmIdentifier algId = new AlgorithmIdentifier(EcKeyOid.PUBLIC_KEY);
    try {
      // An IOException while encoding makes getEncoded return null instead of throwing.
      return (new SubjectKeyInfo(algId, keyParams)).toByteArray();
    } catch (IOException e) {
      return null;
    }
  }

  @Override
  public final String getFormat() {
    return zxdzng.t_2.a(11044);
  }

  @Override
  public final boolean equals(Object object) {
    if (object != null && object instanceof EcPublicKey) {
      EcPublicKey other = (EcPublicKey) object;
      return this.params.startIndex == other.params.startIndex && (this.params.endIndex == other.params.endIndex) && this.params.template.equals(other.params.template);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // With endIndex 2 and startIndex 3 this gives (37 * 2 + 3) * 37 = 2849, to which the
    // template's hash is added.
    int hash = (37 * this.params.endIndex + this.params.startIndex) * 37;
    return this.params.template.hashCode() + hash;
  }

  @Override
  public final String toString() {
    StringBuilder builder = Strings.newBuilder(zxdzng.t_2.a(11045), zxdzng.t_2.a(11046));
    String separator = zxdzng.t_2.a(11047);
    builder = Strings.newBuilder(NumberFormatter.appendValue(builder, this.params.startIndex, separator), zxdzng.t_2.a(11048));
    builder = Strings.newBuilder(NumberFormatter.appendValue(builder, this.params.endIndex, separator), zxdzng.t_2.a(11049));
    builder.append(this.params.template.toString());
    return builder.toString();
  }
}
