/*
 * Marks an Encodable that yields its Asn1Object2 form through toAsn1Object.
 */
package app.crypto;

public interface Asn1Holder extends Encodable {
    Asn1Object2 toAsn1Object();
}
