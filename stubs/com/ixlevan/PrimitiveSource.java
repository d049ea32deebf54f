package com.ixlevan;

import app.crypto.Primitive;

/**
 * An object that gives its ASN.1 primitive (BouncyCastle's X9ECParameters as X962Parameters, i.e.
 * DelegateWrapper, takes it), written from that caller.
 */
public interface PrimitiveSource {
    Primitive toAsn1Object();
}
