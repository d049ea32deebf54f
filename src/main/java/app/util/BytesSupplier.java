package app.util;

import app.codec.ByteCodecA;
import app.codec.ByteCodecB;
import app.crash.NativeUtil;
import app.encoders.ByteEncoderA;
import app.encoders.ByteEncoderB;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

/**
 * Gets a byte[] transport from the TransportFactory under one fixed name. variant chooses the
 * encoding and transformer: 0 adapter, 1 copier, 2 ByteCodecA, 3 ByteCodecB, 4 ByteEncoderA,
 * anything else ByteEncoderB.
 */
public final class BytesSupplier implements Provider {

  public final int variant;
  public final TransportFactory factory;

  public BytesSupplier(TransportFactory factory, int variant) {
    this.variant = variant;
    // Every branch stores the same factory.
    switch (this.variant) {
      case 1:
        this.factory = factory;
        break;
      case 2:
        this.factory = factory;
        break;
      case 3:
        this.factory = factory;
        break;
      case 4:
        this.factory = factory;
        break;
      case 5:
        this.factory = factory;
        break;
      default:
        this.factory = factory;
    }
  }

  @Override
  public final Object get() {
    Class type = byte[].class;
    int variant = this.variant;
    String otherTagName = NativeUtil.decode(13212);
    String tagName = NativeUtil.decode(13213);
    String key = NativeUtil.decode(13214);
    // Even variants from 0 to 4 use tagName. Odd ones and the default, which covers 5, negatives
    // and anything above 5, use otherTagName.
    switch (variant) {
      case 0:
        return factory.getTransport(key, type, Encoding.of(tagName), ByteArrayAdapter.INSTANCE);
      case 1:
        return factory.getTransport(key, type, Encoding.of(otherTagName), ByteArrayCopier.INSTANCE);
      case 2:
        return factory.getTransport(key, type, Encoding.of(tagName), ByteCodecA.INSTANCE);
      case 3:
        return factory.getTransport(key, type, Encoding.of(otherTagName), ByteCodecB.INSTANCE);
      case 4:
        return factory.getTransport(key, type, Encoding.of(tagName), ByteEncoderA.INSTANCE);
      default:
        return factory.getTransport(key, type, Encoding.of(otherTagName), ByteEncoderB.INSTANCE);
    }
  }
}
