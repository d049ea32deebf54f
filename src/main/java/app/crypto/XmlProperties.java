/*
 * Parses a Java XML properties document into this Properties map, copies selected entries into
 * typed fields, and can write the map back to XML. The key names and defaults are computed once at
 * class load through TextEncoder.
 */
package app.crypto;

import com.ixlevan.encap.android.client.api.exception.PersistentStorageException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Properties;

import strings.StringDecryptor;

public final class XmlProperties extends Properties {
    public static final String DEFAULT_LABEL =
            TextEncoder.DEFAULT.encode(StringDecryptor.decrypt(6718)).toString();
    public static final String KEY_COUNT =
            TextEncoder.DEFAULT.encode("").toString();
    public static final String KEY_FLAG =
            TextEncoder.DEFAULT.encode("").toString();
    public static final String KEY_LABEL =
            TextEncoder.DEFAULT.encode(StringDecryptor.decrypt(6716)).toString();
    public static final String KEY_NAME =
            TextEncoder.DEFAULT.encode("").toString();
    public static final String KEY_PATH =
            TextEncoder.DEFAULT.encode("").toString();
    public static final String KEY_PORT =
            TextEncoder.DEFAULT.encode("").toString();
    public static final String KEY_SECONDARY_PORT =
            TextEncoder.DEFAULT.encode("").toString();
    public static final String storeName =
            TextEncoder.DEFAULT.encode("").toString();
    public static final String VALUE_TRUE =
            TextEncoder.DEFAULT.encode(StringDecryptor.decrypt(6717)).toString();
    public int count;
    public boolean flag;
    public String label;
    public String name;
    public int port;
    public String path;
    public int secondaryPort;
    public String xmlSource;

    public XmlProperties(String xml) throws PersistentStorageException {
        this.xmlSource = xml;
        // A null source fails with IllegalArgumentException rather than
        // PersistentStorageException, although xmlSource has already been set.
        if (xml == null) {
            throw new IllegalArgumentException(androidx.activity.b_2.a(new StringBuilder(), storeName, StringDecryptor.decrypt(6723)));
        }
        // getBytes uses the platform default charset, as does toString in toXmlString.
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(xml.getBytes());
        try {
            loadFromXML(byteArrayInputStream);
        } catch (IOException e) {
            throw new PersistentStorageException(storeName + StringDecryptor.decrypt(6722) + xml + StringDecryptor.decrypt(6719), e);
        }
        // A document that parses but holds no entries is rejected too.
        if (size() == 0) {
            throw new PersistentStorageException(StringDecryptor.decrypt(6720) + storeName + StringDecryptor.decrypt(6721) + xml + StringDecryptor.decrypt(6719));
        }
        this.name = (String) get(KEY_NAME);
        // The port entry is required: a missing or non-numeric value throws NumberFormatException.
        this.port = Integer.parseInt((String) get(KEY_PORT));
        // secondaryPort falls back to port when its key is absent.
        this.secondaryPort = get(KEY_SECONDARY_PORT) == null ? this.port : Integer.parseInt((String) get(KEY_SECONDARY_PORT));
        this.path = (String) get(KEY_PATH);
        // flag is true only when the entry equals VALUE_TRUE; any other or missing value gives
        // false.
        this.flag = get(KEY_FLAG) != null && get(KEY_FLAG).equals(VALUE_TRUE);
        // count keeps its default of 0 when the key is absent, and label falls back to
        // DEFAULT_LABEL below.
        this.count = get(KEY_COUNT) != null ? Integer.parseInt((String) get(KEY_COUNT)) : this.count;
        this.label = get(KEY_LABEL) != null ? (String) get(KEY_LABEL) : DEFAULT_LABEL;
    }

    /**
     * Creates an empty map with every field at its default.
     */
    public XmlProperties() {
    }

    public final String toXmlString() throws PersistentStorageException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // Writes the map entries, not the typed fields, with no comment; an IOException is
            // rethrown as PersistentStorageException.
            storeToXML(byteArrayOutputStream, null);
            return byteArrayOutputStream.toString();
        } catch (IOException e) {
            throw new PersistentStorageException(e);
        }
    }

}
