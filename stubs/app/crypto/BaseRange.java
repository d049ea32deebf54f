package app.crypto;

/**
 * BouncyCastle's AsymmetricKeyParameter as the base of the PQC key-parameter copies (BoundedTemplate:
 * McElieceCCA2PublicKeyParameters, RangedState: McEliecePublicKeyParameters, XmssPrivateKey:
 * XMSSPrivateKeyParameters). R8 merged the two named bases (McElieceCCA2KeyParameters with its digest,
 * XMSSKeyParameters with its tree digest) into it: the name is kept in curveName, kind tells the role
 * (1 McEliece-CCA2, 2 XMSS). It extends the real AsymmetricKeyParameter (isPrivate).
 */
public class BaseRange extends org.bouncycastle.crypto.params.AsymmetricKeyParameter {
    /** The digest (McEliece-CCA2) or tree digest (XMSS) name. */
    public Object curveName;
    public int kind;

    public BaseRange(boolean isPrivate) {
        super(isPrivate);
    }

    public BaseRange(boolean isPrivate, String digestName, int kind) {
        super(isPrivate);
        this.curveName = digestName;
        this.kind = kind;
    }
}
