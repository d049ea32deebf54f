/*
 * Three-part version number, each part 0 to 255, packed into one int. That int drives ordering,
 * equality and hashing, while toString prints the parts joined by dots.
 */
package app.kotlin;

import app.crash.NativeUtil;

public final class Version implements Comparable {

    public static final Version CURRENT = new Version(1, 6, 10);
    public final int versionCode;

    public final int major;
    public final int minor;
    public final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;

        boolean valid = true;

        // Each part must fit in 8 bits so the packed fields below cannot overlap.
        if (major < 0 || major >= 256) {
            valid = false;
        }
        if (minor < 0 || minor >= 256) {
            valid = false;
        }
        if (patch < 0 || patch >= 256) {
            valid = false;
        }

        if (!valid) {
            String builder = NativeUtil.a(8951) + major + "." + minor + "." + patch;
            throw new IllegalArgumentException(builder.toString());
        } else {
            // Puts major in bits 16-23, minor in bits 8-15 and patch in bits 0-7; e.g. 1.6.10
            // gives 65536 + 1536 + 10 = 67082.
            this.versionCode = (major << 16) + (minor << 8) + patch;
        }
    }

    public int compareTo(Object other) {
        // Subtraction cannot overflow because both codes lie between 0 and 16777215; a non-Version
        // argument throws ClassCastException.
        return this.versionCode - ((Version) other).versionCode;
    }

    @Override
    public boolean equals(Object other) {
        Version other2 = null;
        if (this == other) {
            return true;
        }
        if (other instanceof Version) {
            other2 = (Version) other;
        }
        if (other2 == null) {
            return false;
        }
        // Comparing the packed codes is the same as comparing all three parts, since valid parts
        // never overlap.
        if (this.versionCode != other2.versionCode) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.versionCode;
    }

    public String toString() {
        return "" + this.major + '.' + this.minor + '.' + this.patch;
    }
}
