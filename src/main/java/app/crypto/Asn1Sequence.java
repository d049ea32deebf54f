/*
 * Models an ASN.1 sequence as an array of Asn1Holder elements kept in the elements field.
 * Constructors either copy the input through ElementVector.cloneElements or, with clone false,
 * keep the caller's array. getInstance and fromObject turn tagged objects, wrappers, holders and
 * encoded bytes into a sequence. Equality and hashing both go through each element's toAsn1Object
 * form, so they agree across subclasses. toDerObject and toDlObject rebuild the same elements as
 * PayloadWrapper or ExtractionTask.
 */
package app.crypto;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Base class for ASN.1 sequences, holding the array of elements.
 */
public abstract class Asn1Sequence extends Asn1Object2 implements Iterable {

  /**
   * Backing array. getElements hands it out, and the two-argument constructor with clone false
   * adopts the caller's array, so writes made outside this class change this sequence.
   */
  public Asn1Holder[] elements;

  /**
   * Enumeration that re-reads sequence.elements on every call, so it sees an array that has been
   * reassigned. Past the end, nextElement throws NoSuchElementException.
   */
  public static final class ElementEnumerator implements Enumeration {

    public int index;
    public Asn1Sequence sequence;

    public ElementEnumerator(Asn1Sequence asn1Sequence) {
      sequence = asn1Sequence;
      index = 0;
    }

    @Override
    public final boolean hasMoreElements() {
      return index < sequence.elements.length;
    }

    @Override
    public final Object nextElement() {

      final int current = index;
      final Asn1Holder[] elements = sequence.elements;
      if (current >= elements.length) {
        throw new NoSuchElementException(zxdzng.t_2.a(7441));
      }
      index = current + 1;
      return elements[current];
    }
  }

  public Asn1Sequence() {
    elements = com.ixlevan.ElementVector.EMPTY_ELEMENTS;
  }

  public Asn1Sequence(com.ixlevan.ElementVector vector) {
    Objects.requireNonNull(vector, zxdzng.t_2.a(10904));
    this.elements = vector.toElementArray();
  }

  public Asn1Sequence(Asn1Holder holder) {
    Objects.requireNonNull(holder, zxdzng.t_2.a(10905));
    this.elements = new Asn1Holder[]{holder};
  }

  public Asn1Sequence(Asn1Holder[] asn1Encodables) {
    if (androidx.camera.core.b_2.v(asn1Encodables)) {
      throw new NullPointerException(zxdzng.t_2.a(10906));
    }
    this.elements = com.ixlevan.ElementVector.cloneElements(asn1Encodables);
  }

  public Asn1Sequence(Asn1Holder[] asn1Encodables, boolean clone) {
    this.elements = (clone ? com.ixlevan.ElementVector.cloneElements(asn1Encodables) : asn1Encodables);
  }

  /**
   * With z true the tag must be explicit, otherwise IllegalArgumentException, and its content is
   * converted by fromObject. With z false an implicit tag must already hold a sequence, which is
   * returned as is under a BerTaggedObject and in DL form otherwise. An explicit tag with z false
   * has its content passed to a new BerSequence or ExtractionTask.
   */
  public static Asn1Sequence getInstance(TaggedObject taggedObject, boolean z) {
    if (z) {
      if (!taggedObject.explicit) {
        throw new IllegalArgumentException(zxdzng.t_2.a(10907));
      }
      return fromObject(taggedObject.obj.toAsn1Object());
    }
    Asn1Object2 asn1Object = taggedObject.obj.toAsn1Object();
    if (!taggedObject.explicit) {
      if (!(asn1Object instanceof Asn1Sequence)) {
        throw new IllegalArgumentException(new StringBuilder(zxdzng.t_2.a(10908)).append(taggedObject.getClass().getName()).toString());
      }
      Asn1Sequence asn1Sequence = (Asn1Sequence) asn1Object;
      if (taggedObject instanceof BerTaggedObject) {
        return asn1Sequence;
      }
      return (Asn1Sequence) asn1Sequence.toDlObject();
    } else if (taggedObject instanceof BerTaggedObject) {
      return new BerSequence(asn1Object);
    } else {
      return new ExtractionTask(asn1Object);
    }
  }

  /**
   * Resolves in order: null returns null and sequences pass through, wrappers are unwrapped and
   * byte arrays are parsed and then resolved again, and holders count only if their toAsn1Object
   * form is a sequence. Anything else, including a parse failure, ends in
   * IllegalArgumentException.
   */
  public static Asn1Sequence fromObject(Object obj) {

    if (obj == null || (obj instanceof Asn1Sequence)) {
      return (Asn1Sequence) obj;
    }
    if (obj instanceof Asn1Wrapper) {
      return fromObject(((Asn1Wrapper) obj).toAsn1Object());
    }
    if (obj instanceof byte[]) {
      try {
        if (false) {
          throw (IOException) null;
        }
        return fromObject(Asn1Object2.fromBytes((byte[]) obj));
      } catch (IOException e) {
        throw new IllegalArgumentException(new StringBuilder(zxdzng.t_2.a(10909)).append(e.getMessage()).toString());
      }
    } else if (obj instanceof Asn1Holder) {

      final Asn1Object2 derObject = ((Asn1Holder) obj).toAsn1Object();
      if (derObject instanceof Asn1Sequence) {
        return (Asn1Sequence) derObject;
      }
    }

    throw new IllegalArgumentException(new StringBuilder(zxdzng.t_2.a(10910)).append(obj.getClass().getName()).toString());
  }

  @Override
  public final boolean isConstructed() {
    return true;
  }

  /**
   * Return the object at position i.
   *
   * @param i the position
   * @return the object at i.
   */
  public Asn1Holder getObjectAt(int i) {
    return this.elements[i];
  }

  /**
   * Return an enumeration of the objects in this sequence.
   *
   * @return the enumeration.
   */
  public Enumeration getObjects() {
    return new ElementEnumerator(this);
  }

  /**
   * Return the underlying element array.
   *
   * @return the array itself, not a copy.
   */
  public Asn1Holder[] getElements() {
    return this.elements;
  }

  /**
   * Return the number of objects in this sequence.
   *
   * @return the number of objects in this sequence.
   */
  public int size() {
    return this.elements.length;
  }

  @Override
  public int hashCode() {
    // Starts at length + 1 and folds the elements from last to first. For one element whose object
    // hashes to 5 this gives 2 * 257 = 514, then 514 ^ 5 = 519; an empty sequence hashes to 1.
    int hashCode = this.elements.length + 1;
    for (int i = this.elements.length - 1; i >= 0; i--) {
      hashCode = (hashCode * 257) ^ this.elements[i].toAsn1Object().hashCode();
    }
    return hashCode;
  }

  @Override
  public final boolean asn1Equals(Asn1Object2 asn1Object) {
    // Any Asn1Sequence subclass can match. Elements are compared pairwise in order, and identical
    // objects skip the asn1Equals call.
    if (!(asn1Object instanceof Asn1Sequence)) {
      return false;
    }
    Asn1Sequence other = (Asn1Sequence) asn1Object;
    if (other.size() != size()) {
      return false;
    }

    for (int i = 0; i < this.elements.length; i++) {
      Asn1Object2 o1 = this.elements[i].toAsn1Object();
      Asn1Object2 o2 = other.elements[i].toAsn1Object();
      if (o1 != o2 && !o1.asn1Equals(o2)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public Iterator<Asn1Holder> iterator() {
    return new ArrayIterator<>(this.elements);
  }

  @Override
  public Asn1Object2 toDerObject() {
    return new PayloadWrapper(this.elements);
  }

  @Override
  public Asn1Object2 toDlObject() {
    return new ExtractionTask(this.elements);
  }

  @Override
  public String toString() {
    final int n = this.size();
    if (n == 0) {
      return zxdzng.t_2.a(10911);
    }

    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append('[');
    int i = 0;

    // The separator is appended only between elements, so three elements print as e0, separator,
    // e1, separator, e2 inside the brackets.
    for (; ; ) {
      stringBuffer.append(this.elements[i]);
      if (++i >= n) {
        break;
      }
      stringBuffer.append(zxdzng.t_2.a(10912));
    }
    return stringBuffer.append(']').toString();
  }
}
