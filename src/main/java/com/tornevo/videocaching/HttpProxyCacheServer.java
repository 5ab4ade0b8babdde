/*
 * Runs a loopback HTTP server on a port the system picks, serving one video per connection. The
 * constructor binds the socket and starts acceptLoop on the pool. Each accepted connection runs
 * serve on its own pool thread, so several videos stream at once. serve decodes the path back to
 * the origin URL and finds its MD5-named file. It then either streams that file or sends the
 * origin response to the player and to a temporary file together. A cache file appears only by
 * renaming a fully copied download.
 */
package com.tornevo.videocaching;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A local HTTP proxy that keeps the videos played through it: getProxyUrl gives a 127.0.0.1 address
 * for a video, and a request to that address is answered from the cache file when the video was
 * fetched completely before, otherwise from the origin while the bytes are written to the cache
 * (files in cacheDir/video-cache, named by the MD5 of the URL). Whole files only, no ranges.
 */
public final class HttpProxyCacheServer {
    private final File cacheDir;
    private final ServerSocket serverSocket;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public HttpProxyCacheServer(Context context) {
        this.cacheDir = new File(context.getCacheDir(), "video-cache");
        cacheDir.mkdirs();
        try {
            this.serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the video cache proxy", e);
        }
        executor.execute(this::acceptLoop);
    }

    public boolean isCached(String url) {
        return cacheFile(url).exists();
    }

    /** The address that serves the video through this proxy; a cached video needs no network. */
    public String getProxyUrl(String url) {
        try {
            return "http://127.0.0.1:" + serverSocket.getLocalPort() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private File cacheFile(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                // Two lowercase hex digits per byte give a fixed 32-character name, the same every
                // time for the same URL.
                name.append(String.format("%02x", b));
            }
            return new File(cacheDir, name.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                executor.execute(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket client = socket) {
            InputStream in = client.getInputStream();
            StringBuilder requestLine = new StringBuilder();
            int c;
            // Only the request line is read, byte by byte up to the first newline, so headers such
            // as Range are never looked at.
            while ((c = in.read()) != -1 && c != '\n') {
                requestLine.append((char) c);
            }
            // trim drops the trailing carriage return; for GET /abc HTTP/1.1, parts[1] is /abc.
            String[] parts = requestLine.toString().trim().split(" ");
            if (parts.length < 2) {
                return;
            }
            String url = URLDecoder.decode(parts[1].substring(1), "UTF-8");
            OutputStream out = client.getOutputStream();
            File file = cacheFile(url);
            if (file.exists()) {
                writeHeader(out, 200, file.length());
                try (InputStream cached = new FileInputStream(file)) {
                    copy(cached, out, null);
                }
                return;
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            // A status outside 200 to 299 is passed on with no body, and nothing is cached.
            if (code / 100 != 2) {
                writeHeader(out, code, 0);
                return;
            }
            // getContentLengthLong gives -1 when the origin sends no length; writeHeader then
            // leaves Content-Length out and the player reads until close.
            writeHeader(out, 200, connection.getContentLengthLong());
            // A unique temporary name lets two requests for the same uncached URL download side by
            // side without mixing bytes.
            File partial = File.createTempFile(file.getName(), ".download", cacheDir);
            try {
                try (InputStream origin = connection.getInputStream(); OutputStream cache = new FileOutputStream(partial)) {
                    // If the player disconnects, the write throws, the finally deletes the partial
                    // file, and the next request fetches again.
                    copy(origin, out, cache);
                }
                partial.renameTo(file);
            } finally {
                // After a successful rename the temporary name is gone, so this only removes
                // unfinished downloads.
                partial.delete();
            }
        } catch (IOException e) {
            android.util.Log.w("HttpProxyCacheServer", "request failed", e);
        }
    }

    private static void writeHeader(OutputStream out, int code, long length) throws IOException {
        StringBuilder header = new StringBuilder("HTTP/1.1 ").append(code).append(code == 200 ? " OK" : " Error").append("\r\n");
        if (length > 0) {
            header.append("Content-Length: ").append(length).append("\r\n");
        }
        header.append("Content-Type: video/mp4\r\nConnection: close\r\n\r\n");
        out.write(header.toString().getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * Only to is flushed; alsoTo is written to but left for its owner to close.
     */
    private static void copy(InputStream from, OutputStream to, OutputStream alsoTo) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = from.read(buffer)) != -1) {
            to.write(buffer, 0, read);
            if (alsoTo != null) {
                alsoTo.write(buffer, 0, read);
            }
        }
        to.flush();
    }
}
