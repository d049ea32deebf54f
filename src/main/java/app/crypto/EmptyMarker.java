package app.crypto;

public final class EmptyMarker implements org.bouncycastle.crypto.CipherParameters {
    public EmptyMarker() {
    }
}
