/*
 * Holds connection-related details and renders them as text. equals and hashCode both use exactly
 * host, user, certificate, details and label, so equal objects hash alike; path and description
 * play no part in either. toString joins the encoded label constants, decoded separator strings
 * and field values in a fixed order. It then passes the builder to a helper that produces the
 * returned string.
 */
package app.crypto;

import com.ixlevan.Address;

import java.util.Objects;

public final class HostDetails {
    /**
     * Encoded at class load like the other labels; these encoded forms are what toString writes,
     * not the raw decoded text.
     */
    public static final String headerLabel = RandomUtil.randomizer.encode(StringDecoder.StringDecryptor.decrypt(14200)).toString();
    public static final String portLabel = RandomUtil.randomizer.encode(StringDecoder.StringDecryptor.decrypt(14201)).toString();
    public static final String emptyMarker = RandomUtil.randomizer.encode("").toString();
    public static final String ownerLabel = RandomUtil.randomizer.encode(StringDecoder.StringDecryptor.decrypt(14202)).toString();
    public static final String emptyTail = RandomUtil.randomizer.encode("").toString();
    public Label details;
    public String host;
    public String user;
    public String label;
    public Address certificate;
    public String path;
    public CharSequence description;

    public HostDetails() {
    }

    public HostDetails(Label details1) {
        details = details1;
    }

    @Override
    public final boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }
        if (o1 == null) {
            return false;
        }
        // Exact class match, so only HostDetails instances can be equal.
        if (HostDetails.class != o1.getClass()) {
            return false;
        }
        HostDetails that = (HostDetails) o1;
        if (host == null ? that.host != null : !host.equals(that.host)) {
            return false;
        }
        if (user == null ? that.user != null : !user.equals(that.user)) {
            return false;
        }
        // Unlike the other fields, equals is called on the other object's certificate; two nulls
        // match, and one null against a non-null does not.
        if (that.certificate == null ? certificate != null : !that.certificate.equals(certificate)) {
            return false;
        }
        if (details == null ? that.details != null : !details.equals(that.details)) {
            return false;
        }
        if (label == null ? that.label != null : !label.equals(that.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Objects.hash over the same five fields equals compares, keeping the equals/hashCode
        // contract.
        return Objects.hash(host, user, certificate, details, label);
    }

    @Override
    public final String toString() {
        String cart = StringDecoder.StringDecryptor.decrypt(14203);
        String comma = StringDecoder.StringDecryptor.decrypt(14204);
        String semicolon = StringDecoder.StringDecryptor.decrypt(14205);
        String fallback = StringDecoder.StringDecryptor.decrypt(14206);
        // details1 stays the fallback unless details is present and yields non-empty text.
        String details1 = fallback;
        if (this.details != null) {
            // a missing text falls back to the default value
            CharSequence text = this.details.text == null ? fallback : this.details.text;
            if (text != null && text.length() != 0) {
                details1 = ownerLabel + comma + text + semicolon;
            }
        }
        StringBuilder sBuilder = new StringBuilder()
                .append(headerLabel)
                .append(cart)
                .append(portLabel)
                .append(comma)
                .append(certificate)
                .append(semicolon)
                .append(emptyMarker)
                .append(comma)
                .append(user)
                .append(semicolon)
                .append(details1)
                .append(emptyTail)
                .append(comma)
                .append((String) null)
                .append(fallback);
        return androidx.activity.b_2.a(sBuilder, fallback, StringDecoder.StringDecryptor.decrypt(14207));
    }
}
