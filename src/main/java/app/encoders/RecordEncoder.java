package app.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;
import strings.StringTable;
import util.MapCopies;

/**
 * Encodes a ConfigBundle by passing each of its 57 keys to the context, always in the same fixed
 * order. Only config, options and limits carry values. Every other key is written with null. The
 * encoder keeps no mutable state of its own, so all per-call state lives in the writer passed to
 * encode.
 */
public final class RecordEncoder implements ObjectEncoder {
   /**
    * This is created first in the static initializer, before any key is assigned. Code that
    * reached INSTANCE on the same thread while the class was still initializing would see null
    * keys. Once initialization finishes, the JVM makes every key visible to all threads.
    */
   public static final RecordEncoder INSTANCE;
   /**
    * Each key's name suffix matches the field number in its ProtoTag, so tag37Field carries 37.
    * Keys are declared, built and written in the same order, which is not numeric order. Numbers
    * run from 1 to 60 and each is used once, except 38, 41 and 43, which no key uses. A new key
    * has to be added in three places: here, in the static block and in encode.
    */
   public static final FieldDescriptor tag1Field;
   public static final FieldDescriptor tag2Field;
   public static final FieldDescriptor tag37Field;
   public static final FieldDescriptor tag3Field;
   public static final FieldDescriptor tag20Field;
   public static final FieldDescriptor tag4Field;
   public static final FieldDescriptor tag29Field;
   public static final FieldDescriptor tag5Field;
   public static final FieldDescriptor tag59Field;
   public static final FieldDescriptor tag6Field;
   public static final FieldDescriptor tag7Field;
   public static final FieldDescriptor tag58Field;
   public static final FieldDescriptor tag48Field;
   public static final FieldDescriptor tag49Field;
   public static final FieldDescriptor tag18Field;
   public static final FieldDescriptor tag26Field;
   public static final FieldDescriptor tag27Field;
   public static final FieldDescriptor tag28Field;
   public static final FieldDescriptor tag44Field;
   public static final FieldDescriptor tag45Field;
   public static final FieldDescriptor tag19Field;
   public static final FieldDescriptor tag21Field;
   public static final FieldDescriptor tag22Field;
   public static final FieldDescriptor tag8Field;
   public static final FieldDescriptor tag9Field;
   public static final FieldDescriptor tag10Field;
   public static final FieldDescriptor tag11Field;
   public static final FieldDescriptor tag12Field;
   public static final FieldDescriptor tag13Field;
   public static final FieldDescriptor tag14Field;
   public static final FieldDescriptor tag15Field;
   public static final FieldDescriptor tag16Field;
   public static final FieldDescriptor tag17Field;
   public static final FieldDescriptor tag23Field;
   public static final FieldDescriptor tag24Field;
   public static final FieldDescriptor tag25Field;
   public static final FieldDescriptor tag39Field;
   public static final FieldDescriptor tag40Field;
   public static final FieldDescriptor tag30Field;
   public static final FieldDescriptor tag31Field;
   public static final FieldDescriptor tag32Field;
   public static final FieldDescriptor tag33Field;
   public static final FieldDescriptor tag34Field;
   public static final FieldDescriptor tag35Field;
   public static final FieldDescriptor tag36Field;
   public static final FieldDescriptor tag46Field;
   public static final FieldDescriptor tag47Field;
   public static final FieldDescriptor tag42Field;
   public static final FieldDescriptor tag50Field;
   public static final FieldDescriptor tag51Field;
   public static final FieldDescriptor tag52Field;
   public static final FieldDescriptor tag53Field;
   public static final FieldDescriptor tag54Field;
   public static final FieldDescriptor tag60Field;
   public static final FieldDescriptor tag55Field;
   public static final FieldDescriptor tag56Field;
   public static final FieldDescriptor tag57Field;

   /**
    * Writes all 57 keys in declaration order. An IOException from any write ends the call. Earlier
    * writes have already been made, and later ones are not attempted.
    */
   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Both casts run before the first write. If either argument has the wrong type, a
      // ClassCastException is thrown and nothing reaches the writer.
      ConfigBundle configBundle = (ConfigBundle)value;
      ObjectEncoderContext writer = (ObjectEncoderContext)context;
      // Field 1 gets config and field 2 gets options, as they are. A null inside the bundle
      // reaches the writer the same way as the literal nulls below.
      writer.add(tag1Field, configBundle.config);
      writer.add(tag2Field, configBundle.options);
      // From here on, every key except tag50Field is written with a literal null. Each one is
      // still passed to the writer, so every call offers the writer the full set of keys in the
      // same order.
      writer.add(tag37Field, null);
      writer.add(tag3Field, null);
      writer.add(tag20Field, null);
      writer.add(tag4Field, null);
      writer.add(tag29Field, null);
      writer.add(tag5Field, null);
      writer.add(tag59Field, null);
      writer.add(tag6Field, null);
      writer.add(tag7Field, null);
      writer.add(tag58Field, null);
      writer.add(tag48Field, null);
      writer.add(tag49Field, null);
      writer.add(tag18Field, null);
      writer.add(tag26Field, null);
      writer.add(tag27Field, null);
      writer.add(tag28Field, null);
      writer.add(tag44Field, null);
      writer.add(tag45Field, null);
      writer.add(tag19Field, null);
      writer.add(tag21Field, null);
      writer.add(tag22Field, null);
      writer.add(tag8Field, null);
      writer.add(tag9Field, null);
      writer.add(tag10Field, null);
      writer.add(tag11Field, null);
      writer.add(tag12Field, null);
      writer.add(tag13Field, null);
      writer.add(tag14Field, null);
      writer.add(tag15Field, null);
      writer.add(tag16Field, null);
      writer.add(tag17Field, null);
      writer.add(tag23Field, null);
      writer.add(tag24Field, null);
      writer.add(tag25Field, null);
      writer.add(tag39Field, null);
      writer.add(tag40Field, null);
      writer.add(tag30Field, null);
      writer.add(tag31Field, null);
      writer.add(tag32Field, null);
      writer.add(tag33Field, null);
      writer.add(tag34Field, null);
      writer.add(tag35Field, null);
      writer.add(tag36Field, null);
      writer.add(tag46Field, null);
      writer.add(tag47Field, null);
      writer.add(tag42Field, null);
      // limits is written under field 50, the 49th key in order, between the null writes for
      // fields 42 and 51.
      writer.add(tag50Field, configBundle.limits);
      writer.add(tag51Field, null);
      writer.add(tag52Field, null);
      writer.add(tag53Field, null);
      writer.add(tag54Field, null);
      writer.add(tag60Field, null);
      writer.add(tag55Field, null);
      writer.add(tag56Field, null);
      writer.add(tag57Field, null);
   }

   // Each key carries its field number as a tag annotation in its properties.
   static {
      // Every ProtoTag below shares this one encoding value, so all 57 fields use the same number
      // encoding.
      NumberEncoding defaultEncoding = NumberEncoding.DEFAULT;
      // This is assigned before any key exists; see the note on INSTANCE.
      INSTANCE = new RecordEncoder();
      // Each key is built with the same five steps: tag, map, properties, name, key. Only the tag
      // number and the string index change, and both must stay paired with the field being
      // assigned.
      Annotation annotation = new ProtoTag(1, defaultEncoding);
      // Each key gets a new map. The map is keyed by annotation type, and every entry here has the
      // ProtoTag type. If one map were reused, each put would replace the previous key's tag
      // instead of adding to it.
      HashMap annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      Map properties = MapCopies.copy(annotations);
      // Names come from consecutive string table entries, in the order the keys are built. The nth
      // key built uses index 14780 + n - 1. The first key uses 14780, tag50Field (the 49th) uses
      // 14828, and the last (the 57th) uses 14836. A key inserted in the middle has no free index
      // left in this run.
      String name = StringTable.get(14780);
      tag1Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(2, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14781);
      tag2Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      // Field 37 is built third, between fields 2 and 3, matching its position in the declarations
      // and in encode.
      annotation = new ProtoTag(37, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14782);
      tag37Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(3, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14783);
      tag3Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(20, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14784);
      tag20Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(4, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14785);
      tag4Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(29, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14786);
      tag29Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(5, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14787);
      tag5Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(59, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14788);
      tag59Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(6, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14789);
      tag6Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(7, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14790);
      tag7Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(58, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14791);
      tag58Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(48, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14792);
      tag48Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(49, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14793);
      tag49Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(18, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14794);
      tag18Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(26, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14795);
      tag26Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(27, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14796);
      tag27Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(28, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14797);
      tag28Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(44, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14798);
      tag44Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(45, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14799);
      tag45Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(19, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14800);
      tag19Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(21, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14801);
      tag21Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(22, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14802);
      tag22Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(8, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14803);
      tag8Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(9, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14804);
      tag9Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(10, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14805);
      tag10Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(11, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14806);
      tag11Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(12, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14807);
      tag12Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(13, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14808);
      tag13Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(14, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14809);
      tag14Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(15, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14810);
      tag15Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(16, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14811);
      tag16Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(17, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14812);
      tag17Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(23, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14813);
      tag23Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(24, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14814);
      tag24Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(25, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14815);
      tag25Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(39, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14816);
      tag39Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(40, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14817);
      tag40Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(30, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14818);
      tag30Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(31, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14819);
      tag31Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(32, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14820);
      tag32Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(33, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14821);
      tag33Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(34, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14822);
      tag34Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(35, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14823);
      tag35Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(36, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14824);
      tag36Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(46, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14825);
      tag46Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(47, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14826);
      tag47Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(42, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14827);
      tag42Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      // Field 50 is the only key after tag2Field whose value encode takes from the bundle instead
      // of writing null.
      annotation = new ProtoTag(50, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14828);
      tag50Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(51, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14829);
      tag51Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(52, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14830);
      tag52Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(53, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14831);
      tag53Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(54, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14832);
      tag54Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(60, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14833);
      tag60Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(55, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14834);
      tag55Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(56, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14835);
      tag56Field = FieldDescriptor.builder(name).withProperty(annotation).build();
      annotation = new ProtoTag(57, defaultEncoding);
      annotations = new HashMap<>();
      annotations.put(annotation.annotationType(), annotation);
      properties = MapCopies.copy(annotations);
      name = StringTable.get(14836);
      // This is the last key built: field 57 at index 14836. Only after this line are all keys
      // non-null and safe for encode to use.
      tag57Field = FieldDescriptor.builder(name).withProperty(annotation).build();
   }
}
