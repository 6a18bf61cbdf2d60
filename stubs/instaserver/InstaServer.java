// Stand-in for Instagram's web API and sign-in page (the endpoints app.ui.ApiService names) on 127.0.0.1.
package instaserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves the users, posts and stories of a JSON data file:
 * {"users": [{"pk", "username", "fullName", "profilePicUrl", "password", "following": [pk...]}],
 *  "posts": [{"id", "code", "user": pk, "thumbnail", "isVideo", "videoUrl", "caption", "likeCount", "takenAt", "igtv"}],
 *  "stories": [{"id", "user": pk, "thumbnail", "isVideo", "videoUrl"}],
 *  "sessions": {"token": pk}} (sessions is optional: signed-in sessions to start with).
 * The sign-in page (accounts/login/) sets the cookie "sessionid" and reports the user to the app's
 * "Android" JavaScript object. An API request without a known session is answered 403
 * {"message": "login_required"}. Start on port 0 for a free port; url() gives "http://127.0.0.1:port/".
 */
public class InstaServer {
    public final HttpServer server;
    public final JsonObject data;
    /** Session token to the pk of its user. */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();

    public InstaServer(File dataFile, int port) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        if (data.has("sessions")) {
            for (Map.Entry<String, JsonElement> session : data.getAsJsonObject("sessions").entrySet()) {
                sessions.put(session.getKey(), session.getValue().getAsString());
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply(exchange, 500, "application/json", "{\"message\":\"error\"}");
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        if (path.equals("/accounts/login/")) {
            signIn(exchange);
            return;
        }
        String viewer = sessions.get(cookie(exchange, "sessionid"));
        if (viewer == null) {
            reply(exchange, 403, "application/json", "{\"message\":\"login_required\",\"status\":\"fail\"}");
            return;
        }
        JsonObject answer = new JsonObject();
        // Each feed gives every match in one answer and reads no paging parameters, where
        // Instagram's feeds return one page at a time with a cursor for the next page.
        if (path.equals("/api/v1/feed/reels_tray/")) {
            JsonArray tray = new JsonArray();
            for (JsonObject user : following(viewer)) {
                JsonArray stories = byUser("stories", user.get("pk").getAsString(), null);
                if (stories.size() > 0) {
                    JsonObject entry = new JsonObject();
                    entry.add("user", publicUser(user));
                    entry.add("items", stories);
                    tray.add(entry);
                }
            }
            answer.add("tray", tray);
        } else if (path.equals("/api/v1/feed/timeline/")) {
            String userId = query.getOrDefault("user_id", "");
            JsonArray items = new JsonArray();
            for (JsonObject user : following(viewer)) {
                if (userId.isEmpty() || userId.equals(user.get("pk").getAsString())) {
                    items.addAll(byUser("posts", user.get("pk").getAsString(), false));
                }
            }
            // Posts of all followed users come strictly newest first by takenAt, where Instagram's
            // home feed is ranked rather than ordered purely by time.
            answer.add("items", newestFirst(items));
        } else if (path.startsWith("/api/v1/feed/user/")) {
            String userId = path.substring("/api/v1/feed/user/".length()).replace("/", "");
            answer.add("items", newestFirst(byUser("posts", userId, false)));
            answer.add("stories", byUser("stories", userId, null));
            answer.add("igtv", newestFirst(byUser("posts", userId, true)));
        } else if (path.equals("/api/v1/friendships/following/")) {
            JsonArray users = new JsonArray();
            for (JsonObject user : following(viewer)) {
                users.add(publicUser(user));
            }
            answer.add("users", users);
        } else if (path.equals("/api/v1/users/search/")) {
            // Keeps any user whose user name or full name contains the text, ignoring case, in the
            // order of the data file; an empty query keeps every user, where Instagram ranks its
            // search results.
            String text = query.getOrDefault("query", "").toLowerCase(Locale.ROOT);
            JsonArray users = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("users")) {
                JsonObject user = element.getAsJsonObject();
                if (user.get("username").getAsString().toLowerCase(Locale.ROOT).contains(text)
                        || user.get("fullName").getAsString().toLowerCase(Locale.ROOT).contains(text)) {
                    users.add(publicUser(user));
                }
            }
            answer.add("users", users);
        } else if (path.startsWith("/p/")) {
            String code = path.substring(3).replace("/", "");
            JsonArray items = new JsonArray();
            for (JsonElement post : data.getAsJsonArray("posts")) {
                if (code.equals(post.getAsJsonObject().get("code").getAsString())) {
                    items.add(withUser(post.getAsJsonObject()));
                }
            }
            answer.add("items", items);
        } else {
            reply(exchange, 404, "application/json", "{\"message\":\"not found\"}");
            return;
        }
        reply(exchange, 200, "application/json", answer.toString());
    }

    /** GET shows the form; a POST of a known user name and password signs in. */
    void signIn(HttpExchange exchange) throws IOException {
        String message = "";
        if (exchange.getRequestMethod().equals("POST")) {
            Map<String, String> fields = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JsonObject user = findUser("username", fields.get("username"));
            if (user != null && user.get("password").getAsString().equals(fields.get("password"))) {
                String token = UUID.randomUUID().toString();
                sessions.put(token, user.get("pk").getAsString());
                exchange.getResponseHeaders().add("Set-Cookie", "sessionid=" + token + "; Path=/");
                reply(exchange, 200, "text/html", "<html><body>Signed in<script>Android.onSignedIn(JSON.stringify("
                        + publicUser(user) + "));</script></body></html>");
                return;
            }
            message = "<p>Wrong user name or password</p>";
        }
        reply(exchange, 200, "text/html", "<html><body>" + message + "<form method=\"post\" action=\"/accounts/login/\">"
                + "<input name=\"username\" placeholder=\"Username\"><input name=\"password\" type=\"password\" placeholder=\"Password\">"
                + "<button type=\"submit\">Log in</button></form></body></html>");
    }

    JsonObject findUser(String key, String value) {
        for (JsonElement element : data.getAsJsonArray("users")) {
            if (element.getAsJsonObject().get(key).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    List<JsonObject> following(String viewer) {
        List<JsonObject> users = new ArrayList<>();
        JsonObject me = findUser("pk", viewer);
        if (me != null && me.has("following")) {
            for (JsonElement pk : me.getAsJsonArray("following")) {
                JsonObject user = findUser("pk", pk.getAsString());
                if (user != null) {
                    users.add(user);
                }
            }
        }
        return users;
    }

    /** The posts or stories of one user; igtv null takes all, else only IGTV posts or only others. */
    JsonArray byUser(String kind, String pk, Boolean igtv) {
        JsonArray items = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(kind)) {
            JsonObject item = element.getAsJsonObject();
            boolean isIgtv = item.has("igtv") && item.get("igtv").getAsBoolean();
            if (item.get("user").getAsString().equals(pk) && (igtv == null || igtv == isIgtv)) {
                items.add(withUser(item));
            }
        }
        return items;
    }

    JsonObject withUser(JsonObject item) {
        JsonObject copy = item.deepCopy();
        copy.add("user", publicUser(findUser("pk", item.get("user").getAsString())));
        return copy;
    }

    static JsonArray newestFirst(JsonArray items) {
        List<JsonElement> list = items.asList();
        list.sort((a, b) -> Long.compare(b.getAsJsonObject().get("takenAt").getAsLong(), a.getAsJsonObject().get("takenAt").getAsLong()));
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        return sorted;
    }

    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.remove("following");
        return copy;
    }

    static String cookie(HttpExchange exchange, String name) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", Collections.emptyList())) {
            for (String part : header.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(name)) {
                    return pair[1];
                }
            }
        }
        return "";
    }

    static Map<String, String> form(String text) {
        Map<String, String> fields = new HashMap<>();
        if (text != null) {
            for (String pair : text.split("&")) {
                String[] kv = pair.split("=", 2);
                fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return fields;
    }

    static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        InstaServer server = new InstaServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Instagram stand-in on " + server.url() + " (set AppConstants.BASE_URL to it)");
    }
}
