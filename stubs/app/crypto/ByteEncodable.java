package app.crypto;

import java.io.IOException;

/**
 * BouncyCastle's util.Encodable in the form the LMS copies use (PublicKeyBlob, TagWriter.writeEncodable):
 * the object's encoding as bytes.
 */
public interface ByteEncodable {
    byte[] encode() throws IOException;
}
