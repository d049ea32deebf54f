package app.crypto;

/**
 * BouncyCastle's ASN1Choice marker (DelegateWrapper; TaggedObject tags such contents explicitly).
 */
public interface Wrapper2 {
}
