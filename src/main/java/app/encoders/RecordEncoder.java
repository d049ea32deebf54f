/*
 * Serializes a ConfigBundle through a FieldWriter as a record of 57 numbered fields, of which only
 * three carry data. The class initializer builds one ComponentKey per field. Each key pairs a name
 * from StringTable with a ProtoTag annotation that holds the field number and
 * NumberEncoding.DEFAULT. encode then writes every key once, in declaration order, passing the
 * bundle's config, options and limits to fields 1, 2 and 50 and null to all the others. All state
 * is the static keys, which are fixed once class initialization finishes, so encode keeps nothing
 * between calls.
 */
package app.encoders;

import encoding.ComponentKey;
import encoding.FieldWriter;
import encoding.ObjectEncoder;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;
import strings.StringTable;
import util.MapCopies;

/**
 * Stateless ObjectEncoder: every field is static, so the single INSTANCE can be shared, and
 * encode's output depends only on its two arguments and the static keys.
 */
public final class RecordEncoder implements ObjectEncoder {
   /**
    * Created at the top of the static block, before any key is assigned. This is harmless only
    * because the implicit constructor reads no static field. Other classes cannot observe INSTANCE
    * until the static block has completed, because the JVM finishes class initialization before it
    * lets another class access the class's statics.
    */
   public static final RecordEncoder INSTANCE;
   /**
    * There is one key per output field, 57 in all, and the number in each name matches the
    * ProtoTag number it gets in the static block; for example, tag37Field carries ProtoTag(37).
    * The declarations are not in numeric order (1, 2, 37, 3, 20, ...), and encode follows this
    * same order. Adding a field therefore needs a declaration here, a key built in the static
    * block and a write call in encode.
    */
   public static final ComponentKey tag1Field;
   public static final ComponentKey tag2Field;
   public static final ComponentKey tag37Field;
   public static final ComponentKey tag3Field;
   public static final ComponentKey tag20Field;
   public static final ComponentKey tag4Field;
   public static final ComponentKey tag29Field;
   public static final ComponentKey tag5Field;
   public static final ComponentKey tag59Field;
   public static final ComponentKey tag6Field;
   public static final ComponentKey tag7Field;
   public static final ComponentKey tag58Field;
   public static final ComponentKey tag48Field;
   public static final ComponentKey tag49Field;
   public static final ComponentKey tag18Field;
   public static final ComponentKey tag26Field;
   public static final ComponentKey tag27Field;
   public static final ComponentKey tag28Field;
   public static final ComponentKey tag44Field;
   public static final ComponentKey tag45Field;
   public static final ComponentKey tag19Field;
   public static final ComponentKey tag21Field;
   public static final ComponentKey tag22Field;
   public static final ComponentKey tag8Field;
   public static final ComponentKey tag9Field;
   public static final ComponentKey tag10Field;
   public static final ComponentKey tag11Field;
   public static final ComponentKey tag12Field;
   public static final ComponentKey tag13Field;
   public static final ComponentKey tag14Field;
   public static final ComponentKey tag15Field;
   public static final ComponentKey tag16Field;
   public static final ComponentKey tag17Field;
   public static final ComponentKey tag23Field;
   public static final ComponentKey tag24Field;
   public static final ComponentKey tag25Field;
   public static final ComponentKey tag39Field;
   public static final ComponentKey tag40Field;
   public static final ComponentKey tag30Field;
   public static final ComponentKey tag31Field;
   public static final ComponentKey tag32Field;
   public static final ComponentKey tag33Field;
   public static final ComponentKey tag34Field;
   public static final ComponentKey tag35Field;
   public static final ComponentKey tag36Field;
   public static final ComponentKey tag46Field;
   public static final ComponentKey tag47Field;
   public static final ComponentKey tag42Field;
   /**
    * tag50Field is the only key after the first two that encode fills from the bundle; it receives
    * configBundle.limits.
    */
   public static final ComponentKey tag50Field;
   public static final ComponentKey tag51Field;
   public static final ComponentKey tag52Field;
   public static final ComponentKey tag53Field;
   public static final ComponentKey tag54Field;
   public static final ComponentKey tag60Field;
   public static final ComponentKey tag55Field;
   public static final ComponentKey tag56Field;
   public static final ComponentKey tag57Field;

   /**
    * Writes one value per key, 57 writes in all, in the order the keys are declared. Each call
    * hands the writer a ComponentKey and a value, and what the writer emits for a null value is up
    * to FieldWriter. Example: for a bundle whose config is c, options o and limits l, the calls
    * begin write(tag1Field, c), write(tag2Field, o), write(tag37Field, null), and
    * write(tag50Field, l) comes as the 49th call.
    */
   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The casts set the contract: value must be a ConfigBundle and context a FieldWriter, or a
      // ClassCastException is thrown before anything is written. A null value passes the cast but
      // fails with a NullPointerException when configBundle.config is read for the first write. A
      // null context likewise fails on the first write call, so in both cases nothing reaches a
      // writer.
      ConfigBundle configBundle = (ConfigBundle)value;
      FieldWriter writer = (FieldWriter)context;
      // Fields 1 and 2 take the bundle's config and options. These fields are read at call time,
      // so the values written are whatever the bundle holds when encode runs.
      writer.write(tag1Field, configBundle.config);
      writer.write(tag2Field, configBundle.options);
      // From here on every key gets null except tag50Field, yet each write still happens, so every
      // key reaches the writer once per encode. An IOException from any write propagates at once,
      // leaving all later keys unwritten. This method does not undo the writes already made.
      writer.write(tag37Field, null);
      writer.write(tag3Field, null);
      writer.write(tag20Field, null);
      writer.write(tag4Field, null);
      writer.write(tag29Field, null);
      writer.write(tag5Field, null);
      writer.write(tag59Field, null);
      writer.write(tag6Field, null);
      writer.write(tag7Field, null);
      writer.write(tag58Field, null);
      writer.write(tag48Field, null);
      writer.write(tag49Field, null);
      writer.write(tag18Field, null);
      writer.write(tag26Field, null);
      writer.write(tag27Field, null);
      writer.write(tag28Field, null);
      writer.write(tag44Field, null);
      writer.write(tag45Field, null);
      writer.write(tag19Field, null);
      writer.write(tag21Field, null);
      writer.write(tag22Field, null);
      writer.write(tag8Field, null);
      writer.write(tag9Field, null);
      writer.write(tag10Field, null);
      writer.write(tag11Field, null);
      writer.write(tag12Field, null);
      writer.write(tag13Field, null);
      writer.write(tag14Field, null);
      writer.write(tag15Field, null);
      writer.write(tag16Field, null);
      writer.write(tag17Field, null);
      writer.write(tag23Field, null);
      writer.write(tag24Field, null);
      writer.write(tag25Field, null);
      writer.write(tag39Field, null);
      writer.write(tag40Field, null);
      writer.write(tag30Field, null);
      writer.write(tag31Field, null);
      writer.write(tag32Field, null);
      writer.write(tag33Field, null);
      writer.write(tag34Field, null);
      writer.write(tag35Field, null);
      writer.write(tag36Field, null);
      writer.write(tag46Field, null);
      writer.write(tag47Field, null);
      writer.write(tag42Field, null);
      // limits goes to field 50; it is the third and last value taken from the bundle.
      writer.write(tag50Field, configBundle.limits);
      // The last eight writes, all null, cover fields 51 through 57 and field 60, with 60 placed
      // between 54 and 55 as it is in the declarations.
      writer.write(tag51Field, null);
      writer.write(tag52Field, null);
      writer.write(tag53Field, null);
      writer.write(tag54Field, null);
      writer.write(tag60Field, null);
      writer.write(tag55Field, null);
      writer.write(tag56Field, null);
      writer.write(tag57Field, null);
   }

   // Each key carries its field number as a tag annotation in its properties.
   static {
      // One NumberEncoding.DEFAULT value is shared by every ProtoTag, so all 57 fields use the
      // same number encoding. To give one field another encoding, change only the second argument
      // of that field's ProtoTag.
      NumberEncoding defaultEncoding = NumberEncoding.DEFAULT;
      INSTANCE = new RecordEncoder();
      // Each key is built in the same five steps: create ProtoTag(n, DEFAULT), put it in a new
      // HashMap under its annotationType(), pass that map through MapCopies.copy, fetch the name
      // from StringTable, and construct the ComponentKey from that name, the copied map and null.
      Annotation annotation = new ProtoTag(1, defaultEncoding);
      // A fresh HashMap is made for every key, so a later put never lands in a map an earlier key
      // was given, whatever MapCopies.copy returns.
      HashMap annotations = new HashMap<>();
      // The entry is keyed by the annotation's own annotationType(), and each map gets exactly
      // this one entry before it is copied.
      annotations.put(annotation.annotationType(), annotation);
      Map properties = MapCopies.copy(annotations);
      // Names come from StringTable ids 14780 through 14836, one consecutive id per key in
      // declaration order: 14780 for field 1, 14781 for field 2, 14782 for field 37, and so on.
      String name = StringTable.get(14780);
      // The key for field 1 is complete here. Later reassignments of the locals do not affect it,
      // because annotation, properties and name are rebound to new objects rather than changed in
      // place.
      tag1Field = new ComponentKey(name, properties, null);
      // Field 2 repeats the pattern with ProtoTag(2) and id 14781. Each later block differs only
      // in the field number, the string id and the static field assigned.
      annotation = new ProtoTag(2, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14781);
      tag2Field = new ComponentKey(name, properties, null);
      // The third key is field 37, which gets the third string id, 14782, matching its third
      // position in the declarations and in encode.
      annotation = new ProtoTag(37, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14782);
      tag37Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(3, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14783);
      tag3Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(20, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14784);
      tag20Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(4, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14785);
      tag4Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(29, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14786);
      tag29Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(5, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14787);
      tag5Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(59, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14788);
      tag59Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(6, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14789);
      tag6Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(7, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14790);
      tag7Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(58, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14791);
      tag58Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(48, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14792);
      tag48Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(49, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14793);
      tag49Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(18, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14794);
      tag18Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(26, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14795);
      tag26Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(27, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14796);
      tag27Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(28, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14797);
      tag28Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(44, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14798);
      tag44Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(45, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14799);
      tag45Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(19, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14800);
      tag19Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(21, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14801);
      tag21Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(22, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14802);
      tag22Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(8, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14803);
      tag8Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(9, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14804);
      tag9Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(10, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14805);
      tag10Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(11, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14806);
      tag11Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(12, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14807);
      tag12Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(13, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14808);
      tag13Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(14, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14809);
      tag14Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(15, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14810);
      tag15Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(16, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14811);
      tag16Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(17, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14812);
      tag17Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(23, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14813);
      tag23Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(24, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14814);
      tag24Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(25, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14815);
      tag25Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(39, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14816);
      tag39Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(40, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14817);
      tag40Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(30, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14818);
      tag30Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(31, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14819);
      tag31Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(32, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14820);
      tag32Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(33, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14821);
      tag33Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(34, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14822);
      tag34Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(35, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14823);
      tag35Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(36, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14824);
      tag36Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(46, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14825);
      tag46Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(47, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14826);
      tag47Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(42, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14827);
      tag42Field = new ComponentKey(name, properties, null);
      // Field 50 is the key that encode pairs with configBundle.limits. Its name id, 14828, is the
      // 49th in the sequence, the same position its write holds in encode.
      annotation = new ProtoTag(50, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14828);
      tag50Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(51, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14829);
      tag51Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(52, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14830);
      tag52Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(53, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14831);
      tag53Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(54, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14832);
      tag54Field = new ComponentKey(name, properties, null);
      // Field 60 is built between fields 54 and 55 and takes id 14833, which shows that the ids
      // follow declaration order rather than field number.
      annotation = new ProtoTag(60, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14833);
      tag60Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(55, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14834);
      tag55Field = new ComponentKey(name, properties, null);
      annotation = new ProtoTag(56, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14835);
      tag56Field = new ComponentKey(name, properties, null);
      // The last key is field 57, with id 14836, the 57th id; it matches the final write in
      // encode.
      annotation = new ProtoTag(57, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14836);
      // After this assignment every static key is non-null and class initialization completes, so
      // any encode call made from outside this class sees all 57 keys.
      tag57Field = new ComponentKey(name, properties, null);
   }
}
