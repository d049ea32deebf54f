package com.ixlevan;

/**
 * BouncyCastle's ASN1Set under the name EncodedPrivateKey uses for the attributes of a private key info;
 * it is v2_2 (SharedBuffer, the DLSet copy).
 */
public class KeyAttributes extends v2_2 {

    public KeyAttributes(ElementVector elements) {
        super(elements);
    }
}
