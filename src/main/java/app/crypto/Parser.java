package app.crypto;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import encap.errors.CryptoException;
import encap.errors.ExtraErrorException;

public interface Parser {
    public ParseResult parse(byte[] raw) throws IOException, InvalidKeyException,
            NoSuchAlgorithmException, ExtraErrorException, CryptoException;

    public final class ParseResult {
        public StringBuilder text;
        public byte[] data;

        /**
         * Constructor with text only.
         *
         * @param text the text of the result
         */
        public ParseResult(StringBuilder text) {
            this.text = text;
        }

        /**
         * Constructor.
         *
         * @param text the text of the result
         * @param data the data of the result
         */
        public ParseResult(StringBuilder text, byte[] data) {
            this.text = text;
            this.data = data;
        }

    }
}
