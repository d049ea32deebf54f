/*
 * Immutable value holder for a pack's state: an id, a name, a last-modified time, a length and a
 * state code, each returned by a PackStateInfo getter override. Equality and hashing use all five
 * values, and equals accepts any PackStateInfo, so an instance equals another implementation
 * reporting the same values.
 */
package app.oblanex;

import strings.StringDecoder;

public final class AssetPackState2 extends PackStateInfo {
    public final int id;
    public final String name;
    public final long lastModified;
    public final long length;
    public final int state;

    /**
     * Arguments map in order to id, name, lastModified, length and state; name may be null.
     */
    public AssetPackState2(int i, String str, long j, long i3, int i2) {
        id = i;
        name = str;
        lastModified = j;
        length = i3;
        state = i2;
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final int getState() {
        return state;
    }

    @Override
    public final long getLastModified() {
        return lastModified;
    }

    @Override
    public final long getLength() {
        return length;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PackStateInfo)) {
            return false;
        }
        PackStateInfo other = (PackStateInfo) obj;
        // A null name matches only a null name on the other side; the remaining fields compare by
        // value.
        return id == other.getId() && ((name == null) ? (other.getName() == null)
                                                      : name.equals(other.getName())) &&
                lastModified == other.getLastModified() && length == other.getLength() &&
                state == other.getState();
    }

    @Override
    public final int hashCode() {
        int i = id;
        int i2 = name == null ? 0 : name.hashCode();
        long j = lastModified;
        long j3 = length;
        // Each step XORs in one field and multiplies by 1000003. Longs fold to an int by XORing
        // their high and low halves, e.g. lastModified 0x100000002 gives 1 ^ 2 = 3.
        return ((((((((i ^ 1000003) * 1000003) ^ i2) * 1000003)
                         ^ ((int) (j ^ (j >>> 32)))) *
                                1000003) ^
                (((int) (j3 >>> 32)) ^ ((int) j3))) *
                1000003) ^
                state;
    }

    @Override
    public final String toString() {
        int i = this.id;
        String str = this.name;
        long j = this.lastModified;
        long j2 = this.length;
        int i2 = this.state;
        // The capacity is only a size hint: the fixed text plus the name's length, where a null
        // name counts as the four characters of "null".
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 157);
        sb.append(StringDecoder.decode(3969));
        sb.append(i);
        sb.append(StringDecoder.decode(3970));
        sb.append(str);
        sb.append(StringDecoder.decode(3971));
        sb.append(j);
        sb.append(StringDecoder.decode(3972));
        sb.append(j2);
        sb.append(StringDecoder.decode(3973));
        sb.append(i2);
        sb.append(StringDecoder.decode(3974));
        return sb.toString();
    }
}
