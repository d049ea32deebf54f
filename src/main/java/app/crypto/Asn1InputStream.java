/*
 * Parses BER/DER-encoded ASN.1 from an InputStream, one element per readObject call, by reading
 * the identifier and length octets and returning a parser or object for that element's contents.
 * Constructed contents are read through a nested Asn1InputStream over a length-bounded or
 * indefinite-length sub-stream, and readAll and readTaggedObject collect those elements. Built
 * from a PrefsHolder, the same class works as an encoder instead: stream then holds the holder,
 * cache holds EncodeSettings, and only encode is usable, while the stream constructors put an
 * InputStream and a byte-array cache there, which readObject relies on.
 */
package app.crypto;

import app.codec.BinaryEncoder;
import app.codec.BinaryEncoderBuilder;
import app.codec.CodecRegistry;
import app.codec.EncoderConfig;
import app.codec.EncodingOptions;
import app.codec.PrefsHolder;
import app.codec.PrefsMessage;
import encoding.ObjectEncoder;
import app.text.TextEncoderBuilder;
import app.text.TextEncoderContext;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import strings.StringTable;

/**
 * Reads ASN.1 objects from a stream; when built on a preferences holder it
 * encodes the holder instead.
 */
public final class Asn1InputStream
{
    /**
     * Either an InputStream (stream constructors) or a PrefsHolder (holder constructor); each
     * method casts it to the type its mode needs, so calling a method from the other mode throws
     * ClassCastException.
     */
    public final Object stream;
    /**
     * Upper bound handed to the length reader and to each sub-stream and nested Asn1InputStream
     * created while parsing; the holder constructor stores its length argument here instead.
     */
    public final int limit;
    /**
     * In stream mode an array of 11 byte-array slots passed to Asn1Decoding.createPrimitive for
     * primitive elements; in holder mode the EncodeSettings that encode rewrites on each call.
     */
    public Object cache;

    /**
     * Used for nested contents: the limit becomes whatever StreamUtil.availableBytes reports for
     * the bounded input, so elements inside it are checked against that size rather than the outer
     * limit.
     */
    public Asn1InputStream(FixedLengthInputStream input) {
        int available = StreamUtil.availableBytes(input);
        this.stream=input;
        this.limit=available;
        this.cache=new byte[11][];
    }

    public com.ixlevan.EncodableVector readAll()
            throws IOException {
        // Reads the first element up front so an empty stream returns a zero-capacity vector
        // instead of one with the usual capacity of 10.
        Asn1Holder obj = readObject();
        if (obj == null) {
            return new com.ixlevan.EncodableVector(0);
        }
        com.ixlevan.EncodableVector vector = new com.ixlevan.EncodableVector(10);

        do {
            // Elements that are EncodingSources are materialised with produce, which for a
            // TaggedObject returns the object itself; all others are converted with toAsn1Object.
            if (obj instanceof EncodingSource) {
                EncodingSource e = (EncodingSource) obj;
                Asn1Object2 p = e.produce();
                vector.add(p);
            } else {
                Asn1Object2 p = obj.toAsn1Object();
                vector.add(p);
            }

            // Stops at the first null from readObject, which happens only when the underlying
            // stream returns -1 for the next tag byte.
            obj = this.readObject();
        } while (obj != null);

        return vector;
    }

    /**
     * Read the contents of a tagged object: primitive contents become an octet
     * string, constructed contents a single element or a sequence.
     *
     * @param constructed true if the element is constructed, false otherwise.
     * @param tagNo       the tagged object tag number.
     */
    public TaggedObject readTaggedObject(boolean constructed, int tagNo) throws IOException {
        if (!constructed) {
            // Primitive contents are taken as raw bytes, so this path requires the stream to be a
            // FixedLengthInputStream, as readObject sets up for definite lengths.
            byte[] contents = ((FixedLengthInputStream) (InputStream) this.stream).readRemaining();
            DerOctets octets = new DerOctets(contents);
            return new DerTaggedObject(false, tagNo, octets);
        }
        com.ixlevan.EncodableVector vector = readAll();
        // Indefinite-length contents are wrapped in BER types; definite-length contents in DER and
        // DL types.
        if ((InputStream) this.stream instanceof IndefiniteLengthInputStream) {
            int count = vector.count;
            // Exactly one element is taken as an explicitly tagged value; zero or several elements
            // become an implicitly tagged sequence, with the shared empty constant for zero. For
            // example, three elements give BerTaggedObject(false, tagNo, sequence of three).
            if (count == 1) {
                Asn1Holder element = vector.get(0);
                return new BerTaggedObject(true, tagNo, element);
            }
            BerSequence emptySequence = BerSequences.EMPTY;
            BerSequence sequence = count <= 0 ? BerSequences.EMPTY : new BerSequence(vector);
            return new BerTaggedObject(false, tagNo, sequence);
        }
        int count = vector.count;
        if (count == 1) {
            Asn1Holder element = vector.get(0);
            return new DerTaggedObject(true, tagNo, element);
        }
        DlSequence emptySequence = DlSequences.EMPTY;
        DlSequence sequence = count <= 0 ? DlSequences.EMPTY : new DlSequence(vector);
        return new DerTaggedObject(false, tagNo, sequence);
    }

    /**
     * Encode the held preferences as text (format 0) or in binary form.
     */
    public byte[] encode(int format, boolean unused) {
        ((EncodeSettings) this.cache).textFormat = format == 0;
        // The shared settings object is changed in place, so each call overwrites the textFormat
        // and lenient values of the previous one before the holder receives new EncodingOptions
        // built from them.
        EncodeSettings settings = (EncodeSettings) this.cache;
        settings.lenient = Boolean.FALSE;
        ((PrefsHolder) this.stream).options = new EncodingOptions(settings);
        try {
            // Registry initialisation runs here as well as in the constructor, before any encoder
            // builder is configured.
            CodecRegistry.init();
            if (format == 0) {
                PrefsMessage message = new PrefsMessage((PrefsHolder) this.stream);
                TextEncoderBuilder builder = new TextEncoderBuilder();
                ((EncoderConfig) EncoderConfig.INSTANCE).configure(builder);
                // Null values are dropped from the text output; the binary path below sets no such
                // flag.
                builder.ignoreNullValues = true;
                StringWriter writer = new StringWriter();
                try {
                    TextEncoderContext context = new TextEncoderContext(writer, builder.objectEncoders,
                            builder.valueEncoders, builder.fallbackEncoder, builder.ignoreNullValues);
                    // The message is added, then the context is closed and its writer flushed so
                    // all text is in the StringWriter before it is read.
                    context.add(message, false);
                    context.close();
                    context.writer.flush();
                } catch (IOException e) {
                    // output goes to memory; write errors are ignored
                }
                // The charset name comes from the string table; if it is unknown, getBytes throws
                // UnsupportedEncodingException, which is rethrown below as
                // UnsupportedOperationException.
                return writer.toString().getBytes(StringTable.get(9014));
            }
            PrefsMessage message = new PrefsMessage((PrefsHolder) this.stream);
            BinaryEncoderBuilder builder = new BinaryEncoderBuilder();
            ((EncoderConfig) EncoderConfig.INSTANCE).configure(builder);
            // The builder's encoder maps are copied into new HashMaps before being handed to the
            // BinaryEncoder.
            HashMap objectEncoders = new HashMap<>(builder.objectEncoders);
            HashMap valueEncoders = new HashMap<>(builder.valueEncoders);
            ObjectEncoder<Object> fallbackEncoder = builder.fallbackEncoder;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                new BinaryEncoder(out, objectEncoders, valueEncoders, fallbackEncoder).encode(message);
            } catch (IOException e) {
                // output goes to memory; write errors are ignored
            }
            // Because IOExceptions are caught above, this returns whatever bytes were written
            // before any failure.
            return out.toByteArray();
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException(StringTable.get(9015), e);
        }
    }

    /**
     * Create an Asn1InputStream where no DER object will be longer than limit.
     *
     * @param input  stream containing ASN.1 encoded data.
     * @param limit  maximum size of a DER encoded object.
     */
    public Asn1InputStream(InputStream input, int limit) {
        this.stream = input;
        this.limit = limit;
        this.cache = new byte[11][];
    }

    /**
     * Holder mode: stores the holder, a fresh EncodeSettings and the given length, and initialises
     * the codec registry at construction.
     */
    public Asn1InputStream(PrefsHolder elementInputStream, int length) {
        this.cache = new EncodeSettings(1);
        this.stream = elementInputStream;
        CodecRegistry.init();
        this.limit = length;
    }

    public static Asn1InputStream ofStream(PrefsHolder stream) {
        // Length 0 is stored as limit; encode never reads limit.
        return new Asn1InputStream(stream, 0);
    }

    public Asn1Holder readObject() throws IOException {
        // The first identifier octet; -1 means end of stream and is the only case that returns
        // null.
        int tag = ((InputStream) this.stream).read();
        if (tag == -1) {
            return null;
        } else {
            InputStream in = (InputStream) this.stream;
            // For an indefinite-length sub-stream, terminatorCheck is cleared and
            // checkForTerminator is called right after the first tag byte is consumed, before the
            // tag number and length are read.
            if (in instanceof IndefiniteLengthInputStream) {
                IndefiniteLengthInputStream indefinite = (IndefiniteLengthInputStream) in;
                indefinite.terminatorCheck = false;
                indefinite.checkForTerminator();
            }
            int tagNo = Asn1Decoding.readTagNumber((InputStream) this.stream, tag);
            // Bit 0x20 of the first identifier octet marks a constructed encoding.
            boolean isConstructed = (tag & 0x20) != 0;
            boolean utd;
            int length;
            // Tag numbers 4, 8, 16 and 17 (OCTET STRING, EXTERNAL, SEQUENCE, SET) set the flag
            // passed to readLength; they are also the only universal tags accepted with indefinite
            // length below.
            if (tagNo == 4 || tagNo == 16 || tagNo == 17 || tagNo == 8) {
                utd = true;
            } else {
                utd = false;
            }
            length = Asn1Decoding.readLength((InputStream) this.stream, this.limit, utd);
            // A negative length means indefinite length, which is accepted only for constructed
            // encodings; a primitive element with it throws IOException.
            if (length < 0) {
                if (!isConstructed) {
                    throw new IOException(StringTable.get(9010));
                } else {
                    // Contents are read through a new Asn1InputStream over an
                    // IndefiniteLengthInputStream that shares the outer limit, so the returned
                    // parser reads its elements from the same underlying stream.
                    IndefiniteLengthInputStream indIn = new IndefiniteLengthInputStream((InputStream) this.stream, this.limit);
                    Asn1InputStream sp = new Asn1InputStream(indIn, this.limit);
                    // Bit 64 selects application class and bit 128 context-specific class; because
                    // 64 is tested first, a tag with both bits set takes the application branch.
                    if ((tag & 64) != 0) {
                        return new ApplicationSpecificParser(tagNo, sp);
                    } else if ((tag & 128) != 0) {
                        return new TaggedObjectParser(true, tagNo, sp);
                    } else {
                        switch (tagNo) {
                            case 4:
                                return new OctetStringParser(sp);
                            case 8:
                                return new ExternalParser(sp);
                            case 16:
                                // The second argument is 1 for indefinite-length SEQUENCE and SET
                                // parsers and 0 for the definite-length ones below.
                                return new SequenceParser(sp, 1);
                            case 17:
                                return new SetParser(sp, 1);
                            default:
                                throw new Asn1ParsingException(new StringBuilder(StringTable.get(9009))
                                        .append(Integer.toHexString(tagNo)).toString());
                        }
                    }
                }
            } else {
                // A definite length bounds the contents to exactly that many bytes of the outer
                // stream, still subject to limit.
                FixedLengthInputStream defIn = new FixedLengthInputStream((InputStream) this.stream, length, this.limit);
                if ((tag & 64) != 0) {
                    // Application-class contents are read fully into a byte array here rather than
                    // parsed further.
                    return new ApplicationSpecificObject(isConstructed, tagNo, defIn.readRemaining());
                } else if ((tag & 128) != 0) {
                    // Context-specific contents go through a nested Asn1InputStream whose limit is
                    // recomputed from the bounded sub-stream by the single-argument constructor.
                    return new TaggedObjectParser(isConstructed, tagNo, new Asn1InputStream(defIn));
                } else if (!isConstructed) {
                    switch (tagNo) {
                        case 4:
                            return new OctetStringParser(defIn);
                        default:
                            try {
                                // Other primitive tags are built directly from the contents using
                                // the shared cache; an IllegalArgumentException from that decoding
                                // is rethrown as Asn1ParsingException.
                                return Asn1Decoding.createPrimitive(tagNo, defIn, (byte[][]) this.cache);
                            } catch (IllegalArgumentException e) {
                                throw new Asn1ParsingException(StringTable.get(9013), e);
                            }
                    }
                } else {
                    switch (tagNo) {
                        case 4:
                            return new OctetStringParser(new Asn1InputStream(defIn));
                        case 8:
                            return new ExternalParser(new Asn1InputStream(defIn));
                        case 16:
                            return new SequenceParser(new Asn1InputStream(defIn), 0);
                        case 17:
                            return new SetParser(new Asn1InputStream(defIn), 0);
                        default:
                            // Constructed forms are accepted only for tags 4, 8, 16 and 17; any
                            // other universal tag number is rejected with an IOException that
                            // includes the number.
                            throw new IOException(new StringBuilder(StringTable.get(9011)).append(tagNo)
                                    .append(StringTable.get(9012)).toString());
                    }
                }
            }
        }
    }
}
