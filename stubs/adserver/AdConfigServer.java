// Stand-in for the app's ad backend (config POST /ads/main.json, download-count POST /appmanage/downloadcount.php) on 127.0.0.1.
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Answers the config POST with the given JSON file and records the package name of each
 * download-count POST. Start on port 0 for a free port; url() gives "http://127.0.0.1:port".
 */
public class AdConfigServer {
    public final HttpServer server;
    public final List<String> downloadCounts = new CopyOnWriteArrayList<>();

    public AdConfigServer(File config, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/ads/main.json", exchange -> reply(exchange, Files.readAllBytes(config.toPath())));
        server.createContext("/appmanage/downloadcount.php", exchange -> {
            downloadCounts.add(packageName(exchange));
            reply(exchange, "1".getBytes(StandardCharsets.UTF_8));
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    // The "packagename" field of the form body, "" when absent.
    static String packageName(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            if (pair.startsWith("packagename=")) {
                return URLDecoder.decode(pair.substring(12), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    static void reply(HttpExchange exchange, byte[] body) throws IOException {
        exchange.getRequestBody().readAllBytes();
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        AdConfigServer server = new AdConfigServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Ad backend on " + server.url() + "/ads/main.json");
    }
}
