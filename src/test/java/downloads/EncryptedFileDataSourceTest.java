/*
 * Writes 64 bytes encrypted with AES/CBC, using a key and IV cut from KEY, then reads them back
 * through EncryptedFileDataSource with a fresh decrypting cipher. It reads once from offset 0 and
 * once from offset 20, expecting the plain bytes each time. readAll runs open, then read until -1,
 * then close.
 */
package downloads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.tornevo.core.utils.EncryptedFileDataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A video saved AES-encrypted under its download key (longer than 20 characters: the first 16 the
 * key, the next 16 the IV, as MediaSourceFactory.createPlayer reads it) reaches the player plain.
 */
@RunWith(RobolectricTestRunner.class)
public class EncryptedFileDataSourceTest {
    @org.junit.Rule
    public final start.FreshProcess freshProcess = new start.FreshProcess();

    /**
     * Its 32 ASCII characters become one UTF-8 byte each: the first 16 form the AES-128 key, the
     * next 16 the IV.
     */
    private static final String KEY = "0123456789abcdefFEDCBA9876543210";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void encryptedFileReadsBackPlainFromTheStartAndFromAPosition() throws Exception {
        // 64 is a multiple of the 16-byte AES block, which NoPadding needs; with any other length,
        // doFinal would throw.
        byte[] plain = new byte[64];
        for (int i = 0; i < plain.length; i++) {
            plain[i] = (byte) (i * 13 + 1);
        }
        File saved = folder.newFile("lecture-43");
        Files.write(saved.toPath(), cipher(Cipher.ENCRYPT_MODE).doFinal(plain));

        assertArrayEquals(plain, readAll(saved, 0));
        // Offset 20 falls inside the second cipher block (bytes 16 to 31), so reading starts
        // mid-block; the expected result is the 44 bytes from index 20 on.
        assertArrayEquals(Arrays.copyOfRange(plain, 20, plain.length), readAll(saved, 20));
    }

    private static byte[] readAll(File file, long position) throws Exception {
        // Each call gets a new cipher, so no state from an earlier decryption carries over.
        EncryptedFileDataSource source = new EncryptedFileDataSource(cipher(Cipher.DECRYPT_MODE));
        DataSpec spec = new DataSpec.Builder().setUri(Uri.fromFile(file)).setPosition(position).build();
        source.open(spec);
        assertEquals(Uri.fromFile(file), source.getUri());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 10-byte buffer forces several reads: the 64 bytes come back as six full reads and one
        // of 4, then -1.
        byte[] buffer = new byte[10];
        int read;
        while ((read = source.read(buffer, 0, buffer.length)) != -1) {
            out.write(buffer, 0, read);
        }
        source.close();
        return out.toByteArray();
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(mode, new SecretKeySpec(KEY.substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(KEY.substring(16, 32).getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
