/*
 * Creates a ready-to-use AES encryption Cipher in one call; each call makes a new random key and
 * IV, so each cipher gets its own.
 */
package util;

import android.content.Context;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

/**
 * Builds the cipher the exam-special screen encrypts its downloaded video file with: AES/CBC with
 * a fresh 128-bit key and a random 16-byte IV, ready in encrypt mode.
 */
public final class VideoCipherFactory {
    private VideoCipherFactory() {
    }

    public static Cipher createCipher(Context context) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchPaddingException, NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        // 128 selects AES-128, that is, a 16-byte key.
        keyGenerator.init(128);
        // 16 bytes matches the AES block size, which is the IV length that CBC requires.
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        // PKCS5Padding pads the last block, so input of any length can be encrypted: 20 bytes of
        // input give 32 bytes of ciphertext.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keyGenerator.generateKey(), new IvParameterSpec(iv));
        return cipher;
    }
}
