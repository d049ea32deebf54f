/*
 * Provider that loads a byte[] from a Store under one decoded key, choosing the tag name and the
 * converter from the variant fixed at construction. get pairs the two decoded tag names
 * alternately with six converter singletons, so each variant always issues the same load call.
 */
package app.util;

import app.codec.ByteCodecA;
import app.codec.ByteCodecB;
import app.crash.NativeUtil;
import app.encoders.ByteEncoderA;
import app.encoders.ByteEncoderB;
import app.inject.Provider;
import app.payload.Store;
import app.payload.Tag;

public final class BytesSupplier implements Provider {

  public final int variant;
  public final Store factory;

  public BytesSupplier(Store factory, int variant) {
    this.variant = variant;
    // Every branch stores the same store; the variant only takes effect later, in get.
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
    // Variants 0, 2 and 4 use tagName, while 1, 3 and the default use otherTagName. For example,
    // variant 3 loads with otherTagName and ByteCodecB, and any variant above 4 or below 0 falls
    // through to otherTagName with ByteEncoderB.
    switch (variant) {
      case 0:
        return factory.load(key, type, new Tag(tagName), ByteArrayAdapter.INSTANCE);
      case 1:
        return factory.load(key, type, new Tag(otherTagName), ByteArrayCopier.INSTANCE);
      case 2:
        return factory.load(key, type, new Tag(tagName), ByteCodecA.INSTANCE);
      case 3:
        return factory.load(key, type, new Tag(otherTagName), ByteCodecB.INSTANCE);
      case 4:
        return factory.load(key, type, new Tag(tagName), ByteEncoderA.INSTANCE);
      default:
        return factory.load(key, type, new Tag(otherTagName), ByteEncoderB.INSTANCE);
    }
  }
}
