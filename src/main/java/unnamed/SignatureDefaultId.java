package unnamed;

/** Identifies the default way of mapping property signatures; see PropertySignatureMapper.DEFAULT_ID. */
public final class SignatureDefaultId {
    SignatureDefaultId() {
    }
}
