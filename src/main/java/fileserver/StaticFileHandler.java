/*
 * Minimal NanoHTTPD server on port 8080 that streams HLS playlists (.m3u8) and segments (.ts) from
 * local storage. The request URI is used directly as a filesystem path. Matching files get a
 * fixed-length response with an HLS content type plus headers allowing any origin and disabling
 * caching. Every other request gets 404, and an I/O failure gets 500.
 */
package fileserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import fi.iki.elonen.NanoHTTPD;

import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;

public final class StaticFileHandler extends NanoHTTPD
    {

    /** VideoJsPlayer loads its playlists from http://localhost:8080/. */
    public StaticFileHandler() {
        super(8080);
    }

    @Override
    public final Response serve(IHTTPSession request) {
        // A URI such as /sdcard/video/index.m3u8 maps to that exact absolute path on the device.
        File file = new File(request.getUri());

        try {
            // Missing paths, directories and files with any other extension all fall through to
            // the 404 response.
            if (file.exists() && file.isFile()
                    && (file.getName().endsWith(".m3u8") || file.getName().endsWith(".ts"))) {
                FileInputStream fileInputStream = new FileInputStream(file);
                String name = file.getName();
                String mimeType;
                if (name.endsWith(".m3u8")) {
                    mimeType = "application/vnd.apple.mpegurl";
                } else if (name.endsWith(".ts")) {
                    mimeType = "video/MP2T";
                } else {
                    mimeType = "application/octet-stream";
                }
                // The length comes from file.length() at this moment, and the open stream is
                // handed to the response to be read as the body.
                Response response = newFixedLengthResponse(Response.Status.OK, mimeType, fileInputStream, file.length());
                response.addHeader("Content-Type", mimeType);
                response.addHeader("Access-Control-Allow-Origin", "*");
                response.addHeader("Cache-Control", "no-cache");
                return response;
            }
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "File not found");
        } catch (IOException e) {
            // Opening the stream can still fail if the file vanishes or is unreadable after the
            // exists() check.
            e.printStackTrace();
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, "Internal Server Error");
        }
    }
}
