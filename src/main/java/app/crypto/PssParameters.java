/*
 * Models RSA-PSS parameters as four fields that start at shared defaults. The sequence constructor
 * overrides a field only when its explicitly tagged element appears, and toAsn1Object writes back
 * only fields that differ from the defaults, so parsing and then encoding drops default-valued
 * elements. getInstance reuses an existing instance or parses a sequence.
 */
package app.crypto;

import strings.StringTable;

/**
 * The RSA PSS algorithm parameters: hash algorithm [0], mask generation
 * algorithm [1], salt length [2] and trailer field [3], each with a default.
 */
public final class PssParameters
    extends Asn1Encodable
{
    public AlgorithmIdentifier hashAlgorithm;
    public AlgorithmIdentifier maskGenAlgorithm;
    public Asn1Integer saltLength;
    public Asn1Integer trailerField;

    public static AlgorithmIdentifier DEFAULT_HASH_ALGORITHM
            = new AlgorithmIdentifier(HashIdentifiers.DEFAULT_HASH, ParamsSource.INSTANCE);
    /**
     * Must stay after DEFAULT_HASH_ALGORITHM: static fields initialise in textual order, so
     * reversing them would build this identifier with a null parameter.
     */
    public static AlgorithmIdentifier DEFAULT_MASK_GEN_ALGORITHM =
            new AlgorithmIdentifier(SignatureIdentifiers.MASK_GENERATION,
                                     DEFAULT_HASH_ALGORITHM);
    public static Asn1Integer DEFAULT_SALT_LENGTH = new Asn1Integer(20L);
    public static Asn1Integer DEFAULT_TRAILER_FIELD = new Asn1Integer(1L);

    /**
     * An existing PssParameters is returned as is; any other holder is converted with
     * Asn1Sequence.fromObject and parsed.
     */
    public static PssParameters getInstance(Asn1Holder obj)
    {
        if (obj instanceof PssParameters)
        {
            return (PssParameters)obj;
        }

        return new PssParameters(Asn1Sequence.fromObject(obj));
    }

    public PssParameters()
    {
        hashAlgorithm = DEFAULT_HASH_ALGORITHM;
        maskGenAlgorithm = DEFAULT_MASK_GEN_ALGORITHM;
        saltLength = DEFAULT_SALT_LENGTH;
        trailerField = DEFAULT_TRAILER_FIELD;
    }

    public PssParameters(
        AlgorithmIdentifier hashAlgorithm,
        AlgorithmIdentifier maskGenAlgorithm,
        Asn1Integer         saltLength,
        Asn1Integer         trailerField)
    {
        this.hashAlgorithm = hashAlgorithm;
        this.maskGenAlgorithm = maskGenAlgorithm;
        this.saltLength = saltLength;
        this.trailerField = trailerField;
    }

    public PssParameters(
        Asn1Sequence  seq)
    {
        hashAlgorithm = DEFAULT_HASH_ALGORITHM;
        maskGenAlgorithm = DEFAULT_MASK_GEN_ALGORITHM;
        saltLength = DEFAULT_SALT_LENGTH;
        trailerField = DEFAULT_TRAILER_FIELD;

        // Element order is not checked; a repeated tag overwrites the earlier value, and an
        // element that is not a TaggedObject fails the cast with ClassCastException.
        for (int i = 0; i != seq.size(); i++)
        {
            TaggedObject tObj = (TaggedObject)seq.getObjectAt(i);
            AlgorithmIdentifier algId = null;

            switch (tObj.tagNo)
            {
            case 0:
            {
                Asn1Sequence algSeq = Asn1Sequence.getInstance(tObj, true);
                if ((Object)algSeq instanceof AlgorithmIdentifier)
                {
                    algId = (AlgorithmIdentifier)(Object)algSeq;
                }
                else if (algSeq != null)
                {
                    algId = new AlgorithmIdentifier(Asn1Sequence.fromObject(algSeq));
                }
                // When getInstance yields null, algId stays null and the field is set to null
                // rather than keeping its default.
                hashAlgorithm = algId;
                break;
            }
            case 1:
            {
                Asn1Sequence algSeq = Asn1Sequence.getInstance(tObj, true);
                if ((Object)algSeq instanceof AlgorithmIdentifier)
                {
                    algId = (AlgorithmIdentifier)(Object)algSeq;
                }
                else if (algSeq != null)
                {
                    algId = new AlgorithmIdentifier(Asn1Sequence.fromObject(algSeq));
                }
                maskGenAlgorithm = algId;
                break;
            }
            case 2:
                // Salt length and trailer field are read as explicitly tagged integers.
                saltLength = Asn1Integer.getInstance(tObj, true);
                break;
            case 3:
                trailerField = Asn1Integer.getInstance(tObj, true);
                break;
            // Any tag number other than 0 to 3 rejects the whole sequence.
            default:
                throw new IllegalArgumentException(StringTable.get(8931));
            }
        }
    }

    /**
     * Produce the encoding; fields equal to their defaults are left out.
     */
    @Override
    public final Asn1Object2 toAsn1Object()
    {
        com.ixlevan.EncodableVector v = new com.ixlevan.EncodableVector(4);

        // Algorithms are compared with equals, the integers by identity and then asn1Equals, so a
        // parsed value equal to the default is still omitted. Example: salt length 32 with the
        // other fields at default encodes as a sequence holding only [2] 32; an all-default
        // instance encodes as an empty sequence.
        if (!hashAlgorithm.equals(DEFAULT_HASH_ALGORITHM))
        {
            // Each kept field is explicitly tagged with its position number, matching what the
            // sequence constructor reads back.
            v.add(new DefiniteTaggedObject(true, 0, hashAlgorithm));
        }

        if (!maskGenAlgorithm.equals(DEFAULT_MASK_GEN_ALGORITHM))
        {
            v.add(new DefiniteTaggedObject(true, 1, maskGenAlgorithm));
        }

        if (!(saltLength == DEFAULT_SALT_LENGTH || saltLength.asn1Equals(DEFAULT_SALT_LENGTH)))
        {
            v.add(new DefiniteTaggedObject(true, 2, saltLength));
        }

        if (!(trailerField == DEFAULT_TRAILER_FIELD || trailerField.asn1Equals(DEFAULT_TRAILER_FIELD)))
        {
            v.add(new DefiniteTaggedObject(true, 3, trailerField));
        }

        return new DerSequence(v);
    }
}
