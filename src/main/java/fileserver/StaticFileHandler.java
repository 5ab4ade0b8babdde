package fileserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import request.HttpRequest;

import v4.HttpResponse;
import v4.HttpStatus;
import v4.RequestHandler;

public final class StaticFileHandler extends RequestHandler
    {

    @Override
    public final HttpResponse serve(HttpRequest request) {
        String str = (String) request.path;
        File file = new File(str);

        try {
            if (file.exists() && file.isFile()) {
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
                HttpStatus status = HttpStatus.OK;
                long length = file.length();
                HttpResponse response = new HttpResponse(status, str2, fileInputStream, length);
                response.headers.put("Content-Type", str2);
                response.headers.put("Access-Control-Allow-Origin", "*");
                response.headers.put("Cache-Control", "no-cache");
                return response;
            }
            return RequestHandler.textResponse(HttpStatus.NOT_FOUND, "File not found");
        } catch (IOException e) {
            e.printStackTrace();
            return RequestHandler.textResponse(HttpStatus.INTERNAL_ERROR, "Internal Server Error");
        }
    }
}
