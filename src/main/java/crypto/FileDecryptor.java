/*
 * Reads a whole file into memory, runs it through an AES/CBC decrypting cipher built from the key
 * string, and then either overwrites the file with the result or leaves it alone. decryptFile does
 * the work and turns every failure into an empty array. decrypt builds on it to hand back a File,
 * writing a dec_-prefixed copy when the original must stay encrypted. An empty result is always
 * treated as a failure.
 */
package crypto;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import logging.DebugLog;

/**
 * Decrypts the fully encrypted PDFs (encryption version "2"). As for encrypted videos
 * (MediaSourceFactory), the first 16 characters of the key are the AES key and the next 16 the
 * IV; the file is AES/CBC with PKCS5 padding. With replaceFile the plain bytes are written over
 * the file, as for an exported copy in Downloads; otherwise the file is left as it is.
 */
public final class FileDecryptor {

    private FileDecryptor() {
    }

    /** The plain bytes of file, or an empty array when it cannot be decrypted. */
    public static byte[] decryptFile(String key, File file, boolean replaceFile) {
        try {
            // Key and ciphertext faults throw here, before anything is written; a key shorter than
            // 32 characters already fails at substring.
            byte[] plain = cipher(key).doFinal(read(file));
            if (replaceFile) {
                write(file, plain);
            }
            return plain;
        } catch (Exception e) {
            e.getMessage();
            DebugLog.log();
            return new byte[0];
        }
    }

    /**
     * The decrypted PDF as a file: file itself with replaceFile, else a copy next to it that the
     * caller deletes once read. When decryption fails, file is returned unchanged.
     */
    public static File decrypt(String key, File file, boolean replaceFile) {
        byte[] plain = decryptFile(key, file, replaceFile);
        // Decrypted content that is itself empty cannot be told apart from a failure, so it also
        // returns the untouched file.
        if (plain.length == 0 || replaceFile) {
            return file;
        }
        try {
            // An existing copy with the same name is overwritten.
            File out = new File(file.getParentFile(), "dec_" + file.getName());
            write(out, plain);
            return out;
        } catch (IOException e) {
            e.getMessage();
            DebugLog.log();
            return file;
        }
    }

    private static Cipher cipher(String key) throws Exception {
        // With 32 ASCII characters, each half encodes to exactly 16 bytes, which gives an AES-128
        // key and the IV length that CBC requires.
        byte[] aesKey = key.substring(0, 16).getBytes(StandardCharsets.UTF_8);
        byte[] iv = key.substring(16, 32).getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    private static byte[] read(File file) throws IOException {
        try (FileInputStream stream = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = stream.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toByteArray();
        }
    }

    private static void write(File file, byte[] bytes) throws IOException {
        try (FileOutputStream stream = new FileOutputStream(file)) {
            stream.write(bytes);
        }
    }
}
