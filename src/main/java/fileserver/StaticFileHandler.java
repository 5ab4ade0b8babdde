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
        String str = request.getUri();
        File file = new File(str);

        try {
            if (file.exists() && file.isFile()
                    && (file.getName().endsWith(".m3u8") || file.getName().endsWith(".ts"))) {
                FileInputStream fileInputStream = new FileInputStream(file);
                String name = file.getName();
                String str2;
                if (name.endsWith(".m3u8")) {
                    str2 = "application/vnd.apple.mpegurl";
                } else if (name.endsWith(".ts")) {
                    str2 = "video/MP2T";
                } else {
                    str2 = "application/octet-stream";
                }
                Response.Status status = Response.Status.OK;
                long length = file.length();
                Response response = newFixedLengthResponse(status, str2, fileInputStream, length);
                response.addHeader("Content-Type", str2);
                response.addHeader("Access-Control-Allow-Origin", "*");
                response.addHeader("Cache-Control", "no-cache");
                return response;
            }
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "File not found");
        } catch (IOException e) {
            e.printStackTrace();
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, "Internal Server Error");
        }
    }
}
