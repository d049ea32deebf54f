package proto.settings;

import barcode.detector.ExtractionStatusStore;
import barcode.detector.MessageBuilder;

/**
 * The R8-merged message builder the copies in proto/settings create as new SettingsBuilder(kind): a
 * {@link MessageBuilder} for the message the kind names (2: SecuritySettings, 3: ProfileDetails).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SettingsBuilder extends MessageBuilder {
    public SettingsBuilder(int kind) {
        super(defaultInstance(kind));
    }

    private static ExtractionStatusStore defaultInstance(int kind) {
        switch (kind) {
            case 2:
                return SecuritySettings.getDefaultInstance();
            case 3:
                return ProfileDetails.getDefaultInstance();
            default:
                throw new IllegalArgumentException(String.valueOf(kind));
        }
    }
}
