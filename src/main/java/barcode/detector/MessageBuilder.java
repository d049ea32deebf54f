/*
 * Builds messages by changing a private instance and freezing it on build. buildPartial makes the
 * instance immutable through its schema and sets dirty; the next change sees dirty, and
 * copyOnWrite copies the frozen instance into a new one, so messages already returned never
 * change. New instances come from dynamicMethod(4) and new builders from dynamicMethod(5).
 */
package barcode.detector;

import errors.MessageNotInitializedException;

/**
 * A builder base class for {@link ExtractionStatusStore} messages.
 *
 * @param <MessageType> The message type that is built
 * @param <BuilderType> The type of the builder.
 */
public class MessageBuilder<

    MessageType extends ExtractionStatusStore<MessageType, BuilderType>,

    BuilderType extends MessageBuilder<MessageType, BuilderType>

    > extends Encodable<MessageType, BuilderType> {
  public final MessageType defaultInstance;

  public MessageType instance;

  public boolean dirty;

  public MessageBuilder(MessageType defaultInstance) {
    this.defaultInstance = defaultInstance;

    this.instance =
        (MessageType)
            defaultInstance.dynamicMethod(4, null, null);
    dirty = false;
  }

  public void copyOnWrite() {
    ExtractionStatusStore newInstance =
        (ExtractionStatusStore) instance.dynamicMethod(4, null, null);
    MessageType oldInstance = instance;
    SchemaRegistry.INSTANCE.schemaFor(newInstance.getClass()).copyInto(newInstance, oldInstance);
    instance = (MessageType) newInstance;
  }

  public final BuilderType mergeFrom(MessageType message) {
    if (dirty) {
      copyOnWrite();
      dirty = false;
    }

    MessageType target = instance;
    SchemaRegistry.INSTANCE.schemaFor(target.getClass()).copyInto(target, message);
    return (BuilderType) this;
  }

  public final MessageType build() {
    MessageType result = buildPartial();
    // When the result is not initialized, MessageNotInitializedException is thrown, but the
    // instance has already been frozen and marked dirty.
    if (!result.isInitialized()) {
      throw new MessageNotInitializedException(2);
    }
    return result;
  }

  public MessageType buildPartial() {
    // A second call while dirty returns the same frozen instance without freezing it again.
    if (dirty) {
      return instance;
    }

    MessageType m = instance;
    SchemaRegistry.INSTANCE.schemaFor(m.getClass()).makeImmutable(m);
    dirty = true;

    return instance;
  }

  @Override
  public LiteMessage buildPartialMessage() {
    return buildPartial();
  }

  @Override
  public final Object clone() {
    MessageBuilder builder = (MessageBuilder)
        defaultInstance.dynamicMethod(5, null, null);
    // buildPartial also freezes this builder's instance, so this builder copies its instance
    // before its next change.
    builder.mergeFrom(buildPartial());
    return builder;
  }

  @Override
  public final LiteMessage getDefaultInstanceForType() {
    return defaultInstance;
  }
}
