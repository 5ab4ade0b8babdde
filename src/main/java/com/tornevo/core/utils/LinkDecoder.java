package com.tornevo.core.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reads the link and id fields that the backend sends encrypted (video ids, file and pdf links,
 * keys): the inverse of {@code FolderCourseViewModel.encrypt}, AES/CBC/PKCS5 over Base64. A value
 * that is not such a ciphertext is returned as it was sent.
 */
public final class LinkDecoder {
    private LinkDecoder() {
    }

    public static String decode(String text) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec("YOUR_AES_KEY_16B".getBytes(StandardCharsets.UTF_8), "AES");
            IvParameterSpec iv = new IvParameterSpec(Base64.decode("8p7X4/TEd+L1YqVmdnNYCQ==", Base64.DEFAULT));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);
            return new String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return text;
        }
    }
}
