/*
 * Static helpers that each wrap one crypto primitive in a BiometricPrompt.CryptoObject, so a
 * biometric prompt can unlock it.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/** Wraps crypto primitives into biometric prompt crypto objects. */
public final class CryptoObjects {
    /**
     * The constructor is private, so the class is used only through its static methods.
     */
    private CryptoObjects() {
    }

    public static BiometricPrompt.CryptoObject fromCipher(Cipher cipher) {
        return new BiometricPrompt.CryptoObject(cipher);
    }

    public static BiometricPrompt.CryptoObject fromSignature(Signature signature) {
        return new BiometricPrompt.CryptoObject(signature);
    }

    public static BiometricPrompt.CryptoObject fromMac(Mac mac) {
        return new BiometricPrompt.CryptoObject(mac);
    }
}
