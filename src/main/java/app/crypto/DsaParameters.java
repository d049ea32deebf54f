/*
 * Holds a DSA-style prime, subprime and generator, rejecting short primes at construction, with
 * value equality over the three numbers where the generator field may be null.
 */
package app.crypto;

import java.math.BigInteger;
import strings.StringTable;

public class DsaParameters
    implements Holder
{
    public BigInteger  subprime;
    public BigInteger  prime;
    public BigInteger  generator;

    /**
     * Rejects a prime shorter than primeBits unless a system property allows it.
     */
    public DsaParameters(
        BigInteger p,
        BigInteger generator,
        BigInteger q,
        int primeBits,
        ByteArrayKey afterHashing)
    {
        // Example: primeBits 2048 with a 1024-bit p throws IllegalArgumentException unless the
        // system property named in the string table is true.
        if (primeBits > p.bitLength() && !SystemPropertyChecker.isPropertyTrue(StringTable.get(9073)))
        {
            throw new IllegalArgumentException(StringTable.get(9074));
        }

        this.subprime = generator;
        this.prime = p;
        this.generator = q;
    }

    public boolean equals(
        Object  obj)
    {
        if (!(obj instanceof DsaParameters))
        {
            return false;
        }

        DsaParameters  pm = (DsaParameters)obj;

        // A null generator equals only another null generator; prime and subprime are compared
        // with equals and must be non-null.
        if (this.generator!= null)
        {
            if (!this.generator.equals(pm.generator))
            {
                return false;
            }
        }
        else if (pm.generator != null)
        {
            return false;
        }

        return (pm.prime.equals(this.prime) && pm.subprime.equals(this.subprime));
    }

    public int hashCode()
    {
        // XOR of the field hashes, skipping a null generator, so objects equal under equals hash
        // alike.
        int  code = prime.hashCode() ^ subprime.hashCode();

        if (generator != null)
        {
            code ^= generator.hashCode();
        }

        return code;
    }
}
