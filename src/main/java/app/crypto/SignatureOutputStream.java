/*
 * Adapts a java.security.Signature to an OutputStream, so every byte written is fed to the
 * signature's update for signing or verification.
 */
package app.crypto;

import java.io.IOException;
import java.io.OutputStream;
import java.security.Signature;
import java.security.SignatureException;

public final class SignatureOutputStream
    extends OutputStream
{
    public SignatureOutputStream(Signature paramSignature)
    {
        this.signature = paramSignature;
    }

    public Signature signature;

    public void write(
        byte[]    bytes,
        int       off,
        int       len)
        throws IOException
    {
        try
        {
            Signature sig = this.signature;

            // A SignatureException, such as on an uninitialised signature, becomes an IOException
            // carrying only its message; the cause is not attached.
            sig.update(bytes, off, len);
        }
        catch (SignatureException e)
        {
            throw new IOException(e.getMessage());
        }
    }

    public void write(
        byte[] bytes)
        throws IOException
    {
        try
        {
            Signature sig = this.signature;

            sig.update(bytes);
        }
        catch (SignatureException e)
        {
            throw new IOException(e.getMessage());
        }
    }

    public void write(
        int    b)
        throws IOException
    {
        try
        {
            Signature sig = this.signature;

            // The int is narrowed to its low 8 bits, as OutputStream.write(int) requires.
            sig.update((byte)b);
        }
        catch (SignatureException e)
        {
            throw new IOException(e.getMessage());
        }
    }
}
