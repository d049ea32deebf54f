/*
 * Base type for ASN.1 tagged values that pair a tag number and explicit flag with a non-null inner
 * holder. Equality and hashing compare the tag, the flag and the inner value's ASN.1 object, and
 * the DER and DL conversions rewrap the same inner holder.
 */
package app.crypto;

import strings.StringTable;

public abstract class TaggedObject extends Asn1Object2 implements EncodingSource {
    public final int tagNo;
    public final boolean explicit;
    public final Asn1Holder obj;

    public TaggedObject(boolean explicit, int tagNo, Asn1Holder obj) {
        if (obj == null) {
            throw new NullPointerException(StringTable.get(9093));
        } else {
            this.tagNo = tagNo;
            // Explicit is forced true when the inner holder is a Wrapper2, whatever the argument
            // says.
            this.explicit = explicit || obj instanceof Wrapper2;
            this.obj = obj;
        }
    }

    @Override
    public Asn1Object2 toDerObject() {
        return new DefiniteTaggedObject(this.explicit, this.tagNo, this.obj);
    }

    @Override
    public final Asn1Object2 produce() {
        return this;
    }

    public static TaggedObject getInstance(Asn1Holder holder) {
        // Null maps to null; any holder that is not a TaggedObject throws IllegalArgumentException
        // naming its class.
        if (holder != null && holder instanceof TaggedObject) {
            return (TaggedObject) holder;
        } else {
            if (holder != null) {
                String message = (new StringBuilder(StringTable.get(9094))).append(holder.getClass().getName()).toString();
                throw new IllegalArgumentException(message);
            } else {
                return null;
            }
        }
    }

    @Override
    public int hashCode() {
        // 15 or 240 separates explicit from implicit tags; for example tag 2, explicit, inner hash
        // h gives 2 ^ 15 ^ h = 13 ^ h.
        return this.tagNo ^ (this.explicit ? 15 : 240) ^ this.obj.toAsn1Object().hashCode();
    }

    @Override
    public Asn1Object2 toDlObject() {
        return new DerTaggedObject(this.explicit, this.tagNo, this.obj);
    }

    @Override
    public String toString() {
        return (new StringBuilder(StringTable.get(9095))).append(this.tagNo).append(StringTable.get(9096)).append(this.obj).toString();
    }

    @Override
    public final boolean asn1Equals(Asn1Object2 other) {

        TaggedObject tagged;
        if (other instanceof TaggedObject) {
            tagged = (TaggedObject)other;
        } else {
            return false;
        }

        // Tag number and explicitness must match before the inner objects are compared by identity
        // or asn1Equals.
        if (this.tagNo == tagged.tagNo && this.explicit == tagged.explicit) {
            Asn1Object2 own = this.obj.toAsn1Object();
            Asn1Object2 theirs = tagged.obj.toAsn1Object();
            return own == theirs || own.asn1Equals(theirs);
        } else {
            return false;
        }
    }
}
