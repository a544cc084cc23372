package unnamed;

/**
 * The crypto primitive a biometric prompt should unlock: at most one of a Cipher, Signature, Mac
 * or IdentityCredential is expected to be set.
 */
public final class CryptoHolder {
    public Object cipher;
    public Object signature;
    public Object mac;
    public Object identityCredential;
}
