/*
 * Immutable result of an extraction: a name, size, version, compressed and complete flags, and a
 * byte array. Equality and hashing cover all six values and compare the array by content. Because
 * equals accepts any ExtractionInfo, a result equals another implementation that has the same
 * values.
 */
package app.oblanex;

import java.util.Arrays;

import strings.StringDecoder;
import util.StringHelper;

public final class ExtractionResult extends ExtractionInfo {
    public final String name;
    public final long size;
    public final int version;
    public final boolean compressed;
    public final boolean complete;
    /**
     * The constructor stores this array as given and getData returns the same reference, so
     * callers share it.
     */
    public final byte[] data;

    public ExtractionResult(String str, long j, int i, boolean z, boolean z2, byte[] bArr) {
        this.name = str;
        this.size = j;
        this.version = i;
        this.compressed = z;
        this.complete = z2;
        this.data = bArr;
    }

    @Override
    public final int getVersion() {
        return this.version;
    }

    @Override
    public final long getSize() {
        return this.size;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean isComplete() {
        return this.complete;
    }

    @Override
    public final boolean isCompressed() {
        return this.compressed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExtractionInfo)) {
            return false;
        }
        ExtractionInfo other = (ExtractionInfo) obj;
        if (this.name == null ? other.getName() != null : !this.name.equals(other.getName())) {
            return false;
        }
        if (this.size == other.getSize() && this.version == other.getVersion() &&
                this.compressed == other.isCompressed() && this.complete == other.isComplete()) {
            // Another ExtractionResult's array is read directly from its field, and other
            // implementations supply theirs through getData. Arrays.equals treats two null arrays
            // as equal.
            if (!Arrays.equals(data, (other instanceof ExtractionResult)
                                               ? ((ExtractionResult) other).data
                                               : other.getData())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final byte[] getData() {
        return this.data;
    }

    @Override
    public final int hashCode() {
        long j = this.size;
        // The same multiply-and-XOR chain runs over each field in declaration order. 1231 and 1237
        // are what Boolean.hashCode gives for true and false, and Arrays.hashCode hashes the array
        // by content, giving 0 for null.
        return ((((((this.name == null ? 0 : this.name.hashCode()) ^ 1000003) * 1000003
                ^ (int) (j ^ (j >>> 32))) * 1000003
                ^ this.version) * 1000003
                ^ (this.compressed ? 1231 : 1237)) * 1000003
                ^ (true == this.complete ? 1231 : 1237)) * 1000003
                ^ Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        String str = this.name;
        long j = this.size;
        int i = this.version;
        boolean z = this.complete;
        boolean z2 = this.compressed;
        // The builder holds the text up to the complete flag, and StringHelper.concat appends the
        // remaining decoded pieces and the printed array contents.
        return StringHelper.concat(
                new StringBuilder(String.valueOf(str).length() +
                        126 + String.valueOf(Arrays.toString(this.data)).length())
                        .append(StringDecoder.decode(769))
                        .append(str)
                        .append(StringDecoder.decode(770))
                        .append(j)
                        .append(StringDecoder.decode(771))
                        .append(i)
                        .append(StringDecoder.decode(772))
                        .append(z2)
                        .append(StringDecoder.decode(773))
                        .append(z),
                StringDecoder.decode(774), Arrays.toString(this.data), StringDecoder.decode(775));
    }
}
