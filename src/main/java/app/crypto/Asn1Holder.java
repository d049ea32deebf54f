package app.crypto;

public interface Asn1Holder {
    Asn1Object2 toAsn1Object();
}
