package app.encoders;

import app.crash.NativeUtil;
import collect.MapCopies;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for SessionReport. One shared instance writes the report's fields through thirteen
 * descriptors, tagged 1 to 13.
 */
public final class ReportEncoder implements ObjectEncoder {
    public static final ReportEncoder INSTANCE;

    /**
     * Set only in the static block below. The descriptor named tagN carries a proto annotation
     * with tag number N.
     */
    public static final FieldDescriptor tag1Descriptor;
    public static final FieldDescriptor tag2Descriptor;
    public static final FieldDescriptor tag3Descriptor;
    public static final FieldDescriptor tag4Descriptor;
    public static final FieldDescriptor tag5Descriptor;
    public static final FieldDescriptor tag6Descriptor;
    public static final FieldDescriptor tag7Descriptor;
    public static final FieldDescriptor tag8Descriptor;
    public static final FieldDescriptor tag9Descriptor;
    public static final FieldDescriptor tag10Descriptor;
    public static final FieldDescriptor tag11Descriptor;
    public static final FieldDescriptor tag12Descriptor;
    public static final FieldDescriptor tag13Descriptor;

    static {
        // All thirteen tags share the default encoding style.
        EncodingStyle style = EncodingStyle.DEFAULT;
        INSTANCE = new ReportEncoder();
        Annotation annotation = new ProtoAnnotation(1, style);
        // A fresh map per descriptor keeps each descriptor's properties apart. Each one holds
        // exactly one entry, keyed by the annotation's type.
        HashMap properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        Map copy = MapCopies.copyOf(properties);
        // Tag 1 is paired with decode(1468). The argument rises by one per tag, ending at
        // decode(1480) for tag 13. Adding a tag means keeping both numbers in step.
        tag1Descriptor = FieldDescriptor.builder(NativeUtil.decode(1468)).withProperty(annotation).build();
        annotation = new ProtoAnnotation(2, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        copy = MapCopies.copyOf(properties);
        tag2Descriptor = FieldDescriptor.builder(NativeUtil.decode(1469)).withProperty(annotation).build();
        annotation = new ProtoAnnotation(3, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        copy = MapCopies.copyOf(properties);
        tag3Descriptor = FieldDescriptor.builder(NativeUtil.decode(1470)).withProperty(annotation).build();
        annotation = new ProtoAnnotation(4, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        copy = MapCopies.copyOf(properties);
        tag4Descriptor = FieldDescriptor.builder(NativeUtil.decode(1471)).withProperty(annotation).build();
        annotation = new ProtoAnnotation(5, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        copy = MapCopies.copyOf(properties);
        tag5Descriptor = FieldDescriptor.builder(NativeUtil.decode(1472)).withProperty(annotation).build();
        annotation = new ProtoAnnotation(6, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        copy = MapCopies.copyOf(properties);
        tag6Descriptor = FieldDescriptor.builder(NativeUtil.decode(1473)).withProperty(annotation).build();
        annotation = new ProtoAnnotation(7, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        copy = MapCopies.copyOf(properties);
        tag7Descriptor = FieldDescriptor.builder(NativeUtil.decode(1474)).withProperty(annotation).build();
        annotation = new ProtoAnnotation(8, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        copy = MapCopies.copyOf(properties);
        tag8Descriptor = FieldDescriptor.builder(NativeUtil.decode(1475)).withProperty(annotation).build();
        annotation = new ProtoAnnotation(9, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        copy = MapCopies.copyOf(properties);
        tag9Descriptor = FieldDescriptor.builder(NativeUtil.decode(1476)).withProperty(annotation).build();
        annotation = new ProtoAnnotation(10, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        copy = MapCopies.copyOf(properties);
        tag10Descriptor = FieldDescriptor.builder(NativeUtil.decode(1477)).withProperty(annotation).build();
        annotation = new ProtoAnnotation(11, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        copy = MapCopies.copyOf(properties);
        tag11Descriptor = FieldDescriptor.builder(NativeUtil.decode(1478)).withProperty(annotation).build();
        annotation = new ProtoAnnotation(12, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        copy = MapCopies.copyOf(properties);
        tag12Descriptor = FieldDescriptor.builder(NativeUtil.decode(1479)).withProperty(annotation).build();
        annotation = new ProtoAnnotation(13, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        copy = MapCopies.copyOf(properties);
        tag13Descriptor = FieldDescriptor.builder(NativeUtil.decode(1480)).withProperty(annotation).build();
    }

    @Override
    public final void encode(Object sessionReport, Object objectEncoderContext)
            throws IOException {
        SessionReport report = (SessionReport) sessionReport;
        ObjectEncoderContext writer = (ObjectEncoderContext) objectEncoderContext;
        // Writes run in ascending tag order, 1 through 13. An IOException from any write stops the
        // rest of the fields for this report.
        writer.add(tag1Descriptor, report.tag1Value);
        writer.add(tag2Descriptor, report.tag2Value);
        // Tag 3 is always written with null, whatever the report holds. The report supplies no
        // value for this tag.
        writer.add(tag3Descriptor, null);
        writer.add(tag4Descriptor, report.tag4Value);
        writer.add(tag5Descriptor, report.tag5Value);
        // Tags 6 and 7 also get null on every call.
        writer.add(tag6Descriptor, null);
        writer.add(tag7Descriptor, null);
        writer.add(tag8Descriptor, report.tag8Value);
        writer.add(tag9Descriptor, report.tag9Value);
        writer.add(tag10Descriptor, report.tag10Value);
        writer.add(tag11Descriptor, report.tag11Value);
        writer.add(tag12Descriptor, report.tag12Value);
        writer.add(tag13Descriptor, report.tag13Value);
    }
}
