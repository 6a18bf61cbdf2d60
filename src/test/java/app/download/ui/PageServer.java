package app.download.ui;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import android.os.Looper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Serves on 127.0.0.1: /page, a page naming the small media file; /empty, a page naming none; /broken, a page naming
 * a missing file; /old, a redirect to the file; /media/clip.mp4, the file (a Range request gets the rest with 206). While hold is set, a whole-file
 * answer stops halfway until hold opens. close() also ends the app's Fetch, which outlives a test.
 */
public class PageServer implements AutoCloseable {
    /**
     * 20000 bytes, so a held answer stops at 10000.
     */
    public final byte[] media = new byte[20000];
    public final List<String> referers = new CopyOnWriteArrayList<>();
    public volatile CountDownLatch hold;
    private final HttpServer server;

    public PageServer() throws IOException {
        for (int i = 0; i < media.length; i++) {
            // Varying, non-zero bytes, so a file left as zeros does not compare equal.
            media[i] = (byte) (i * 31);
        }
        // Port 0 takes a free port; url() reads the one given.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A pool, so a held answer does not stop the other handlers from answering.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/page", exchange -> reply(exchange, "<html><head><meta property=\"og:video\" content=\"/media/clip.mp4\"></head></html>"));
        server.createContext("/empty", exchange -> reply(exchange, "<html><body>no video</body></html>"));
        server.createContext("/broken", exchange -> reply(exchange, "<video src=\"/missing.mp4\"></video>"));
        server.createContext("/old", exchange -> {
            exchange.getResponseHeaders().add("Location", "/media/clip.mp4");
            // A length of -1 sends no body.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.createContext("/media/clip.mp4", this::media);
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static void reply(HttpExchange exchange, String page) throws IOException {
        byte[] body = page.getBytes("UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void media(HttpExchange exchange) throws IOException {
        // A request without a Referer is recorded as "null".
        referers.add(String.valueOf(exchange.getRequestHeaders().getFirst("Referer")));
        String range = exchange.getRequestHeaders().getFirst("Range");
        // Only the digits of the Range header are read, so "bytes=10000-" gives 10000.
        int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
        exchange.getResponseHeaders().add("Accept-Ranges", "bytes");
        // The length is sent before the hold, so a held answer announces the whole file and then
        // stops short.
        exchange.sendResponseHeaders(range == null ? 200 : 206, media.length - from);
        try (OutputStream out = exchange.getResponseBody()) {
            // Read once, so a change to hold during this answer does not affect it.
            CountDownLatch gate = hold;
            if (range == null && gate != null) {
                from = media.length / 2;
                out.write(media, 0, from);
                out.flush();
                // Waits at most 20 s; after that, or once the gate opens, the rest is sent.
                gate.await(20, TimeUnit.SECONDS);
            }
            out.write(media, from, media.length - from);
        } catch (InterruptedException | IOException e) {
            exchange.close();
        }
    }

    /** Idles the main looper until the condition holds (10 s at most) and tells whether it does. */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    @Override
    public void close() {
        if (hold != null) {
            // Opening the hold first lets held answers finish before the server stops.
            hold.countDown();
        }
        server.stop(0);
        if (LinkDownloader.fetch != null) {
            LinkDownloader.fetch.close();
            LinkDownloader.fetch = null;
        }
    }
}
