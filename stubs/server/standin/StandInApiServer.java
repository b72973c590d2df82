// Stand-in for the app's news and publisher API servers, which can't be had: a small HTTP server on this
// machine that serves the routes the app's Retrofit services call, from the data files in stubs/server/data.
// Start: java stubs/server/standin/StandInApiServer.java --port 8080   (then run the app with
// -Dalvolio.api.base=http://localhost:8080). Flags: --port N (0 = any free port), --data DIR, --token-ttl SECONDS.
// "${base}" in a data file becomes this server's own scheme and host, as the request reached it.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public final class StandInApiServer {
    private static final String APP = "/rss-app/APP_KEY_PLACEHOLDER";
    private static final Pattern ITEM = Pattern.compile("(?s)<item>.*?</item>");

    private final HttpServer server;
    private final Path data;
    private final long tokenTtlMillis;
    private final AtomicInteger tokenCount = new AtomicInteger();
    private final Map<String, Boolean> feedbackTokens = new ConcurrentHashMap<>();
    // publisher token -> "code expiry-millis"
    private final Map<String, String> publisherTokens = new ConcurrentHashMap<>();
    /** The feedback posts received with a valid token, form fields in order. */
    public final List<Map<String, String>> feedbackPosts = Collections.synchronizedList(new ArrayList<>());
    /** The topic group requests answered so far. */
    public final AtomicInteger groupRequests = new AtomicInteger();

    public StandInApiServer(int port, Path data, long tokenTtlSeconds) throws IOException {
        this.data = data;
        this.tokenTtlMillis = tokenTtlSeconds * 1000;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
    }

    public StandInApiServer start() {
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = 8080;
        Path data = Paths.get("stubs/server/data");
        long ttl = 3600;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[i + 1]); break;
                case "--data": data = Paths.get(args[i + 1]); break;
                case "--token-ttl": ttl = Long.parseLong(args[i + 1]); break;
                default: throw new IllegalArgumentException("unknown flag " + args[i]);
            }
        }
        StandInApiServer s = new StandInApiServer(port, data, ttl).start();
        System.out.println("Stand-in API server on http://localhost:" + s.port() + " serving " + data.toAbsolutePath());
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        String[] parts = path.split("/");
        if (method.equals("GET") && path.equals(APP + "/feed_groups")) {
            json(ex, 200, text("feed_groups.json", base));
            groupRequests.incrementAndGet();
        } else if (method.equals("GET") && path.equals(APP + "/departments")) {
            json(ex, 200, text("departments.json", base));
        } else if (method.equals("GET") && path.startsWith("/rss/") && parts.length == 3) {
            String feed = text("feeds/" + parts[2] + ".rss", base);
            if (feed == null) {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            List<String> items = items(feed);
            int size = Integer.parseInt(query.getOrDefault("page_size", String.valueOf(Math.max(items.size(), 1))));
            int page = Integer.parseInt(query.getOrDefault("page", "1"));
            int from = Math.min((page - 1) * size, items.size());
            rss(ex, feed, items.subList(from, Math.min(from + size, items.size())));
        } else if (method.equals("GET") && path.equals(APP + "/live")) {
            String feed = text("live.rss", base);
            rss(ex, feed, items(feed));
        } else if (method.equals("GET") && path.startsWith(APP + "/feeds/") && parts.length == 5) {
            String feed = text("feeds/" + feedName(parts[4], base) + ".rss", base);
            String guid = "<guid>" + query.get("article_id") + "</guid>";
            List<String> found = feed == null ? List.of()
                    : items(feed).stream().filter(i -> i.contains(guid)).collect(Collectors.toList());
            if (found.isEmpty()) {
                send(ex, 404, "text/plain", new byte[0]);
            } else {
                rss(ex, feed, found);
            }
        } else if (method.equals("POST") && path.equals(APP + "/feedback_token")) {
            String token = "fb-" + tokenCount.incrementAndGet();
            feedbackTokens.put(token, true);
            json(ex, 200, "{\"token\":\"" + token + "\"}");
        } else if (method.equals("POST") && path.equals(APP + "/feedback")) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ") || feedbackTokens.remove(auth.substring(7)) == null) {
                send(ex, 401, "text/plain", new byte[0]);
                return;
            }
            Map<String, String> post = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            feedbackPosts.add(post);
            System.out.println("feedback: " + post);
            send(ex, 200, "text/plain", new byte[0]);
        } else if (method.equals("GET") && path.equals("/config.json")) {
            json(ex, 200, text("config.json", base));
        } else if (method.equals("POST") && path.startsWith("/pub/token/") && path.endsWith("/new") && parts.length == 5) {
            if (text("publisher/" + parts[3] + ".json", base) == null) {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            String token = "pt-" + tokenCount.incrementAndGet();
            long expiry = System.currentTimeMillis() + tokenTtlMillis;
            publisherTokens.put(token, parts[3] + " " + expiry);
            String expiresAt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date(expiry));
            json(ex, 200, "{\"token\":\"" + token + "\",\"expires_at\":\"" + expiresAt + "\"}");
        } else if (method.equals("GET") && path.startsWith("/pub/combined-feed/") && parts.length == 4) {
            String grant = publisherTokens.get(String.valueOf(ex.getRequestHeaders().getFirst("X-Auth-Token")));
            String feed = text("publisher/" + parts[3] + ".json", base);
            if (grant == null || !grant.startsWith(parts[3] + " ")
                    || Long.parseLong(grant.substring(grant.indexOf(' ') + 1)) <= System.currentTimeMillis()) {
                send(ex, 401, "text/plain", new byte[0]);
                return;
            }
            // one article a line in the data file
            List<String> articles = feed.lines().map(String::trim).filter(l -> l.startsWith("{\"id\""))
                    .map(l -> l.endsWith(",") ? l.substring(0, l.length() - 1) : l).collect(Collectors.toList());
            int offset = Math.min(Integer.parseInt(query.getOrDefault("offset", "0")), articles.size());
            int limit = Integer.parseInt(query.getOrDefault("limit", String.valueOf(articles.size())));
            json(ex, 200, "{\"articles\":[" + String.join(",", articles.subList(offset, Math.min(offset + limit, articles.size()))) + "]}");
        } else if (method.equals("GET") && path.startsWith("/img/")) {
            send(ex, 200, "image/png", placeholderPng());
        } else {
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    /**
     * The feed file of a promo feed id: the app's feed ids are topic ids, so the id of a topic in
     * feed_groups.json names the feed its url points at; any other id names a file in feeds/ itself.
     */
    private String feedName(String id, String base) throws IOException {
        Matcher m = Pattern.compile("\"id\":\\s*\"" + Pattern.quote(id) + "\"[^}]*?\"url\":\\s*\"[^\"]*/([^/\"]+)\"")
                .matcher(text("feed_groups.json", base));
        return m.find() ? m.group(1) : id;
    }

    /** The data file with its leading "//" note lines left out and ${base} filled in; null when absent. */
    private String text(String name, String base) throws IOException {
        Path file = data.resolve(name).normalize();
        if (!file.startsWith(data.normalize()) || !Files.isRegularFile(file)) {
            return null;
        }
        String s = Files.readString(file, StandardCharsets.UTF_8);
        while (s.startsWith("//")) {
            s = s.substring(s.indexOf('\n') + 1);
        }
        return s.replace("${base}", base);
    }

    private static List<String> items(String feed) {
        List<String> items = new ArrayList<>();
        Matcher m = ITEM.matcher(feed);
        while (m.find()) {
            items.add(m.group());
        }
        return items;
    }

    /** The feed with only the given items, in place of all of its own. */
    private static void rss(HttpExchange ex, String feed, List<String> items) throws IOException {
        Matcher m = ITEM.matcher(feed);
        int first = m.find() ? m.start() : feed.indexOf("</channel>");
        int last = feed.lastIndexOf("</item>");
        String tail = last < 0 ? feed.substring(first) : feed.substring(last + "</item>".length());
        String body = feed.substring(0, first) + String.join("\n", items) + tail;
        send(ex, 200, "application/rss+xml; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void json(HttpExchange ex, int code, String body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** A one-colour 8x8 PNG for every image URL. */
    private static byte[] placeholderPng() throws IOException {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, 0x607D8B);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
