/*
 * Gives ASN.1-backed objects a byte encoding and value equality, all through their toAsn1Object
 * form. toByteArray collects writeTo output in a fresh buffer, writeEncoded picks an output stream
 * by encoding name, and equals and hashCode both compare the ASN.1 objects.
 */
package app.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class Asn1Encodable
        implements Encodable, Writable
{
    public void writeTo(ByteArrayOutputStream stream)
            throws IOException
    {
        Asn1OutputStream out = new Asn1OutputStream(stream);
        toAsn1Object().encode(out, true);
    }

    @Override
    public final byte[] toByteArray()
            throws IOException
    {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        // writeTo is not final, so an override also changes what the final toByteArray returns.
        writeTo(stream);
        return stream.toByteArray();
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        // Any Encodable qualifies, so an instance can equal an object of another class whose ASN.1
        // form matches.
        if (!(other instanceof Encodable)) {
            return false;
        }
        Asn1Object own = toAsn1Object();
        Asn1Object theirs = ((Encodable) other).toAsn1Object();

        return (own == theirs) || (own.matches(theirs));
    }

    @Override
    public abstract Asn1Object2 toAsn1Object();

    @Override
    public int hashCode()
    {
        return toAsn1Object().hashCode();
    }

    public void writeEncoded(ByteArrayOutputStream stream, String encoding)
            throws IOException
    {
        Asn1OutputStream.create(stream, encoding).writeObject(toAsn1Object(), true);
    }
}
