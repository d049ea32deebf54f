package proto.settings;

import barcode.detector.MessageBuilder;

/** The builder of {@link BarcodeData} (BarcodeServiceStub casts the message's new builder to it). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class BarcodeDataBuilder extends MessageBuilder {
    public BarcodeDataBuilder() {
        super(BarcodeData.getDefaultInstance());
    }
}
