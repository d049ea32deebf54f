package proto.settings;

import java.util.List;

import barcode.detector.MessageAccessor;

/**
 * The bundled scanner's response as BarcodeServiceStub reads it (protobuf's OrBuilder interface of the
 * response): its barcodes. {@link ScanResult} is the message.
 */
public interface RecognitionResult extends MessageAccessor {
    List<BarcodeData> getBarcodeList();
}
