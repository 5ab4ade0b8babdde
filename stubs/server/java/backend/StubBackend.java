// A plain stand-in for the app's backend server, for runs and tests on this machine; it is not
// the real backend. It answers each request from a JSON file in a data folder.
package backend;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Serves {@code <dataDir>/<METHOD>/<path>.json} for a request {@code METHOD /<path>}, e.g.
 * {@code GET /get/configuration?x=1} is answered with {@code <dataDir>/GET/get/configuration.json}.
 * The query string and the request body are ignored. A request with no such file gets 404.
 * Only 127.0.0.1 is listened on.
 */
public final class StubBackend {
    private final HttpServer server;
    private final Path dataDir;
    private final List<String> received = new CopyOnWriteArrayList<>();
    private final List<String> requested = new CopyOnWriteArrayList<>();

    /** Binds the port (0 picks a free one); {@link #start()} begins answering. */
    public StubBackend(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir.toAbsolutePath().normalize();
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL of this server, ending with '/'. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Each request received so far as "METHOD /path body" (body as sent, e.g. form-encoded), oldest first. */
    public List<String> received() {
        return received;
    }

    /** Each request received so far as "METHOD /path?query" (the URI as sent), oldest first. */
    public List<String> requested() {
        return requested;
    }

    /** The data file for a request, or null when the path would leave the data folder. */
    Path fileFor(String method, String path) {
        String relative = path.startsWith("/") ? path.substring(1) : path;
        if (relative.isEmpty()) {
            relative = "index";
        }
        Path file = dataDir.resolve(method).resolve(relative + ".json").normalize();
        return file.startsWith(dataDir) ? file : null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            byte[] request = exchange.getRequestBody().readAllBytes();
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            received.add(method + " " + path + " " + new String(request, StandardCharsets.UTF_8));
            requested.add(method + " " + exchange.getRequestURI());
            Path file = fileFor(method, path);
            byte[] body;
            int status;
            if (file != null && Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
                status = 200;
            } else {
                body = ("{\"status\":404,\"message\":\"no data file for " + method + " " + path.replace("\"", "") + "\"}")
                        .getBytes(StandardCharsets.UTF_8);
                status = 404;
            }
            System.err.println(method + " " + exchange.getRequestURI() + " -> " + status);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Arguments: [port] [dataDir]; defaults 8080 and stubs/server/data/start. Runs until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dataDir = Paths.get(args.length > 1 ? args[1] : "stubs/server/data/start");
        StubBackend backend = new StubBackend(port, dataDir);
        backend.start();
        System.err.println("StubBackend on " + backend.url() + " serving " + backend.dataDir);
    }
}
