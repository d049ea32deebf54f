/*
 * Builds two lookup tables once, in the static initialiser, and never changes them afterwards.
 * Each of the 128 codes is first sorted into a class from 0 to 10. The class then picks a mask and
 * a base value. Each decodeTable entry packs the base value in its low byte and the masked code
 * bits above it. maskTable holds 112 bytes that default to -2, with a few ranges overwritten.
 */
package app.crypto;

public final class CodeTables {
    public static final short[] decodeTable;
    public static final byte[] maskTable;

    static {
        decodeTable = new short[0x80];
        maskTable = new byte[112];
        // Scratch classification used only during initialisation; every code from 0 to 127 is
        // covered, and codes 64–65 and 117–127 fall into class 0.
        byte[] classes = new byte[0x80];
        for (int i = 0; i <= 15; i++) {
            classes[i] = 1;
        }
        for (int i = 16; i <= 31; i++) {
            classes[i] = 2;
        }
        for (int i = 32; i <= 63; i++) {
            classes[i] = 3;
        }
        for (int i = 64; i <= 65; i++) {
            classes[i] = 0;
        }
        for (int i = 66; i <= 95; i++) {
            classes[i] = 4;
        }
        for (int i = 96; i <= 96; i++) {
            classes[i] = 5;
        }
        for (int i = 97; i <= 108; i++) {
            classes[i] = 6;
        }
        for (int i = 109; i <= 109; i++) {
            classes[i] = 7;
        }
        for (int i = 110; i <= 111; i++) {
            classes[i] = 6;
        }
        for (int i = 112; i <= 112; i++) {
            classes[i] = 8;
        }
        for (int i = 113; i <= 115; i++) {
            classes[i] = 9;
        }
        for (int i = 116; i <= 116; i++) {
            classes[i] = 10;
        }
        for (int i = 117; i <= 127; i++) {
            classes[i] = 0;
        }

        for (int i = 0; i <= maskTable.length - 1; i++) {
            maskTable[i] = -2;
        }
        for (int i = 8; i <= 11; i++) {
            maskTable[i] = -1;
        }
        for (int i = 24; i <= 27; i++) {
            maskTable[i] = 0;
        }
        for (int i = 40; i <= 43; i++) {
            maskTable[i] = 0x10;
        }
        for (int i = 58; i <= 59; i++) {
            maskTable[i] = 0;
        }
        for (int i = 72; i <= 73; i++) {
            maskTable[i] = 0;
        }
        for (int i = 89; i <= 91; i++) {
            maskTable[i] = 0x10;
        }
        for (int i = 104; i <= 104; i++) {
            maskTable[i] = 0x10;
        }

        // Both arrays are indexed by class; classes 0–3 have mask 0 and base -2, so their entries
        // carry no code bits at all.
        byte[] classMasks = { 0x00, 0x00, 0x00, 0x00, 0x1F, 0x0F, 0x0F, 0x0F, 0x07, 0x07, 0x07 };
        byte[] classValues = { -2, -2, -2, -2, 0x00, 0x30, 0x10, 0x40, 0x50, 0x20, 0x60 };

        for (int code = 0; code < 0x80; code++) {
            byte cls = classes[code];
            int masked = classMasks[cls] & code;
            // The shift binds tighter than the OR. Code 100 is class 6 (mask 0x0F, base 0x10): 100
            // & 0x0F = 4, giving 0x10 | 0x0400 = 0x0410. A class-0 code gives -2 | 0, which stays
            // -2.
            CodeTables.decodeTable[code] = (short) (classValues[cls] | masked << 8);
        }
    }
}
