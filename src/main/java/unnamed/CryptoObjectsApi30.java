package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.security.identity.IdentityCredential;

/** The crypto object wrapper that needs API 30 and higher. */
public final class CryptoObjectsApi30 {
    private CryptoObjectsApi30() {
    }

    public static BiometricPrompt.CryptoObject fromIdentityCredential(IdentityCredential credential) {
        return new BiometricPrompt.CryptoObject(credential);
    }
}
