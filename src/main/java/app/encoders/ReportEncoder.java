/*
 * Writes a SessionReport as thirteen tagged fields. Class init builds one m6.d_2 per tag from
 * three parts: a name returned by NativeUtil.decode, the MapCopies.copyOf result of a map holding
 * that tag's ProtoAnnotation, and null. Method a then passes each descriptor with its value to the
 * context's e method, tag 1 first and tag 13 last, reusing the same descriptors on every call.
 */
package app.encoders;

import app.crash.NativeUtil;
import collect.MapCopies;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

public final class ReportEncoder implements m6.e_2 {
    public static final ReportEncoder INSTANCE;

    /**
     * Descriptor fields for tags 1 to 13; the number in each name equals the tag of the
     * ProtoAnnotation it carries, and all are set once in the static block.
     */
    public static final m6.d_2 tag1Descriptor;
    public static final m6.d_2 tag2Descriptor;
    public static final m6.d_2 tag3Descriptor;
    public static final m6.d_2 tag4Descriptor;
    public static final m6.d_2 tag5Descriptor;
    public static final m6.d_2 tag6Descriptor;
    public static final m6.d_2 tag7Descriptor;
    public static final m6.d_2 tag8Descriptor;
    public static final m6.d_2 tag9Descriptor;
    public static final m6.d_2 tag10Descriptor;
    public static final m6.d_2 tag11Descriptor;
    public static final m6.d_2 tag12Descriptor;
    public static final m6.d_2 tag13Descriptor;

    static {
        EncodingStyle style = EncodingStyle.DEFAULT;
        INSTANCE = new ReportEncoder();
        Annotation annotation = new ProtoAnnotation(1, style);
        // A fresh map per tag keeps each descriptor to its own annotation.
        HashMap properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        Map copy = MapCopies.copyOf(properties);
        // The third constructor argument is null for every descriptor in this block.
        tag1Descriptor = new m6.d_2(NativeUtil.decode(1468), copy, null);
        // Tags 2 to 13 repeat the same five steps; adding a tag needs a new field, a block with
        // the next tag and index, and a matching write in a.
        annotation = new ProtoAnnotation(2, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        copy = MapCopies.copyOf(properties);
        tag2Descriptor = new m6.d_2(NativeUtil.decode(1469), copy, null);
        annotation = new ProtoAnnotation(3, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        copy = MapCopies.copyOf(properties);
        tag3Descriptor = new m6.d_2(NativeUtil.decode(1470), copy, null);
        annotation = new ProtoAnnotation(4, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        copy = MapCopies.copyOf(properties);
        tag4Descriptor = new m6.d_2(NativeUtil.decode(1471), copy, null);
        annotation = new ProtoAnnotation(5, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        copy = MapCopies.copyOf(properties);
        tag5Descriptor = new m6.d_2(NativeUtil.decode(1472), copy, null);
        annotation = new ProtoAnnotation(6, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        copy = MapCopies.copyOf(properties);
        tag6Descriptor = new m6.d_2(NativeUtil.decode(1473), copy, null);
        annotation = new ProtoAnnotation(7, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        copy = MapCopies.copyOf(properties);
        tag7Descriptor = new m6.d_2(NativeUtil.decode(1474), copy, null);
        annotation = new ProtoAnnotation(8, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        copy = MapCopies.copyOf(properties);
        tag8Descriptor = new m6.d_2(NativeUtil.decode(1475), copy, null);
        annotation = new ProtoAnnotation(9, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        copy = MapCopies.copyOf(properties);
        tag9Descriptor = new m6.d_2(NativeUtil.decode(1476), copy, null);
        annotation = new ProtoAnnotation(10, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        copy = MapCopies.copyOf(properties);
        tag10Descriptor = new m6.d_2(NativeUtil.decode(1477), copy, null);
        annotation = new ProtoAnnotation(11, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        copy = MapCopies.copyOf(properties);
        tag11Descriptor = new m6.d_2(NativeUtil.decode(1478), copy, null);
        annotation = new ProtoAnnotation(12, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        copy = MapCopies.copyOf(properties);
        tag12Descriptor = new m6.d_2(NativeUtil.decode(1479), copy, null);
        annotation = new ProtoAnnotation(13, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        copy = MapCopies.copyOf(properties);
        tag13Descriptor = new m6.d_2(NativeUtil.decode(1480), copy, null);
    }

    /**
     * Casts to SessionReport and m6.f_2, so other types throw ClassCastException; an IOException
     * from any write propagates and leaves later tags unwritten.
     */
    @Override
    public final void a(Object sessionReport, Object objectEncoderContext)
            throws IOException {
        SessionReport report = (SessionReport) sessionReport;
        m6.f_2 writer = (m6.f_2) objectEncoderContext;
        // Each descriptor pairs with the report field of the same number, e.g. tag8Descriptor with
        // report.tag8Value.
        writer.e(tag1Descriptor, report.tag1Value);
        writer.e(tag2Descriptor, report.tag2Value);
        // Tags 3, 6 and 7 receive a literal null rather than a report field.
        writer.e(tag3Descriptor, null);
        writer.e(tag4Descriptor, report.tag4Value);
        writer.e(tag5Descriptor, report.tag5Value);
        writer.e(tag6Descriptor, null);
        writer.e(tag7Descriptor, null);
        writer.e(tag8Descriptor, report.tag8Value);
        writer.e(tag9Descriptor, report.tag9Value);
        writer.e(tag10Descriptor, report.tag10Value);
        writer.e(tag11Descriptor, report.tag11Value);
        writer.e(tag12Descriptor, report.tag12Value);
        // Tag 13 is the final write; the method returns nothing and keeps no state between calls.
        writer.e(tag13Descriptor, report.tag13Value);
    }
}
