/*
 * Feeds the player bytes from a local file, decrypting them through the given Cipher as they are
 * read. open resolves the URI's path to a file, wraps it in a CipherInputStream and moves to the
 * requested position. read pulls decrypted bytes from that stream, and close releases it. getUri
 * reports the URI stored by open, so it throws if open has not run.
 */
package com.tornevo.core.utils;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public final class EncryptedFileDataSource implements DataSource{


    public final Cipher cipher;
    public Uri uri;
    public CipherInputStream cipherInputStream;

    // Constructor accepts the Cipher used for decryption
    public EncryptedFileDataSource(Cipher cipher) {
        super();
        this.cipher = cipher;
    }


    @Override
    public void addTransferListener(TransferListener transferListener) {
        // Only checks the listener for null; transfers are not reported to it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transferListener, "transferListener");
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        uri = dataSpec.uri;
        if (uri == null) {
            // Reports a missing URI the way Kotlin reports an unset property, by throwing
            // UninitializedPropertyAccessException.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("uri");
            throw null;
        }
        if (uri.getPath() == null) {
            // A URI with no path opens no stream, so later reads return 0.
            return 0L;
        }
        Uri uri = this.uri;



        if (uri == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("uri");
            throw null;
        }
        String path = uri.getPath();
        kotlin.jvm.internal.Intrinsics.checkNotNull(path);

        File encryptedFile = new File(path);

        // The canonical form resolves "." and ".." segments and links before the file is opened.
        File file = encryptedFile.getCanonicalFile();

        kotlin.jvm.internal.Intrinsics.checkNotNull(file);

        cipherInputStream = new CipherInputStream(new FileInputStream(file), cipher);

        // Skip the specified position in the input stream
        if (dataSpec.position != 0L) {
            // The position counts decrypted bytes and is reached one byte read at a time, so
            // opening at position 1,000,000 costs a million single-byte reads.
            for (long i = 0; i < dataSpec.position; ++i) {
                cipherInputStream.read();
            }
        }

        // Returned as requested, not measured from the file.
        return dataSpec.length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buffer, "target");
        // A zero-length request returns 0 before the stream is touched. At the end of the data,
        // the stream's -1 is passed through.
        if (length == 0) {
            return 0;
        } else {
            if (cipherInputStream == null) {
                return 0;
            }
            return cipherInputStream.read(buffer, offset, length);
        }
    }

    @Override
    public void close() throws IOException {
        if (cipherInputStream != null) {
            cipherInputStream.close();
        }
    }

    @Override
    public Uri getUri() {
        Uri uri = this.uri;
        if (uri == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("uri");
            throw null;
        }
        return uri;
    }

    @Override
    public Map getResponseHeaders() {
        return Collections.emptyMap();
    }
}
