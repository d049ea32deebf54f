/*
 * Holds a protocol message: a timestamp, a content type, raw bytes and text. Defines value
 * equality, hashing and a readable dump over these fields. equals and hashCode look only at
 * timestamp, data and contentType, so two messages that differ only in text compare equal.
 */
package com.ixlevan.encap.android.client.api;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;

import message.BaseMessage;
import strings.StringTable;

public class ProtocolMessage extends BaseMessage implements Serializable {
    public enum ContentType {
        MESSAGE(0), SAML_TOKEN(3);

        ContentType(int value) {}
    }

    public Date timestamp;
    public ContentType contentType;
    public byte[] data;
    public String text;

    public ProtocolMessage() {
        super(2);
    }

    /**
     * Decodes with the platform default charset. Returns null, not an empty string, when data is
     * unset.
     */
    public CharSequence getDataAsString() {
        if (data == null) {
            return null;
        }
        return new String(data);
    }

    @Override
    public int hashCode() {
        // Example: with no fields set the result stays 31, and with only a timestamp it is 31
        // times that hash. A data or contentType hash of zero makes the whole result zero.
        int result = 31;
        if (timestamp != null) {
            result = 31 * timestamp.hashCode();
        }
        if (data != null) {
            result *= Arrays.hashCode(data);
        }
        if (contentType != null) {
            result *= contentType.hashCode();
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (!(obj instanceof ProtocolMessage)) {
            return false;
        }

        ProtocolMessage other = (ProtocolMessage) obj;
        if (timestamp == null && other.timestamp != null) {
            return false;
        } else if (timestamp != null && !timestamp.equals(other.timestamp)) {
            return false;
        } else if (data == null && other.getDataAsString() != null) {
            return false;
        } else if (data != null && !(new String(data).equals(other.getDataAsString()))) {
            return false;
        } else if (contentType == null && other.contentType != null) {
            return false;
        } else if (contentType != null && !contentType.equals(other.contentType)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append(this.getClass().getName());
        // Fixed pieces come from StringTable by number. The timestamp section appears only when
        // timestamp is set, and its trailing piece only when data is also non-empty.
        sbuilder.append(StringTable.get(15172));
        if (timestamp != null) {
            sbuilder.append(StringTable.get(15173));
            sbuilder.append(timestamp);
            if (data != null && data.length > 0) {
                sbuilder.append(StringTable.get(15174));
            }
        }
        if (data != null && data.length > 0) {
            sbuilder.append(StringTable.get(15176));
            sbuilder.append(contentType);
            sbuilder.append(StringTable.get(15177));
            sbuilder.append(data.length);
            sbuilder.append(StringTable.get(15178));
            sbuilder.append(getDataAsString());
            // When data is non-empty the closing piece is added here and again below, so it
            // appears twice.
            sbuilder.append(StringTable.get(15175));
        }
        sbuilder.append(StringTable.get(15175));
        return sbuilder.toString();
    }
}
