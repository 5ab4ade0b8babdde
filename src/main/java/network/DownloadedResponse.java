/*
 * Holds a response body read fully into memory together with its media type, so it can still be
 * read as raw bytes or decoded text after the connection is released.
 */
package network;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * A body read in full from the server, kept as bytes: a downloaded file, or the error body of a
 * failed call.
 */
public final class DownloadedResponse {
    private final byte[] bytes;
    private final MediaType contentType;

    /**
     * The finally closes the body even when reading throws; the IOException then reaches the
     * caller and no object is built.
     */
    DownloadedResponse(ResponseBody body) throws IOException {
        try {
            this.contentType = body.contentType();
            this.bytes = body.bytes();
        } finally {
            body.close();
        }
    }

    public byte[] bytes() {
        return bytes;
    }

    /** The body as text, in the charset the server named, UTF-8 otherwise. */
    public String asString() {
        // A type with no charset parameter, or no type at all, decodes as UTF-8.
        Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
        return new String(bytes, charset);
    }
}
