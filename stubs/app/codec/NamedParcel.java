package app.codec;

/** The legacy e-mail parcel (AttachmentData) under the name NamedParcelCreator builds. */
public final class NamedParcel extends AttachmentData {

    public NamedParcel(int type, String address, String subject, String body) {
        super(type, address, subject, body);
    }
}
