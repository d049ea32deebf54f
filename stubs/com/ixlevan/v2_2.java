package com.ixlevan;

import app.crypto.SharedBuffer;

/**
 * BouncyCastle's ASN1Set under the minified name SchemePrivateKey uses for the attributes of a private key
 * info; it is SharedBuffer (the DLSet copy), written with definite length. KeyAttributes extends it.
 */
public class v2_2 extends SharedBuffer {

    public v2_2(ElementVector elements) {
        super(elements, false);
    }
}
