// Stand-in for the app's news backend (api.news.example, news-feed.example, cdn.example), which
// can't be had here. It serves, on this machine, what the app asks for, computed from the request
// and news.tsv beside this file: category and feed pages, articles, recommendations, TV channels,
// the images they name, and a small HLS stream (packed ADTS audio) for each channel.
// The host names reach it through a hosts file (-Djdk.net.hosts.file=stubs/server/hosts); https
// uses server.p12, trusted through truststore.p12. Alone: java stubs/server/backend/NewsBackend.java
// (as root, since it listens on ports 80 and 443; the JVM that runs the app needs the hosts file).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class NewsBackend {
    static final int PAGE_SIZE = 10;
    static final int SEGMENTS = 3;
    static final int FRAMES_PER_SEGMENT = 86; // 1024 samples each at 44.1 kHz: about 2 s
    /** Each API answer waits this long, as a network would, so that it takes measurable time. */
    static final long LATENCY_MS = 25;

    static final Path DIR = Paths.get(System.getProperty("backend.dir", "stubs/server"));
    static NewsBackend running;

    final List<String> sources = new ArrayList<>();
    final Map<String, String[]> feeds = new LinkedHashMap<>(); // key -> {items, title}
    final List<String[]> channels = new ArrayList<>(); // {name, colour}
    final Map<String, Integer> hits = new HashMap<>();
    private HttpServer http;
    private HttpsServer https;

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("news backend stand-in listening on 127.0.0.1:80 and :443");
    }

    /** Starts the stand-in on ports 80 and 443 unless it runs already. */
    public static synchronized NewsBackend start() throws Exception {
        if (running == null) {
            NewsBackend b = new NewsBackend();
            b.load(DIR.resolve("news.tsv"));
            b.listen();
            running = b;
        }
        return running;
    }

    /** Stops it, so that the app meets a backend that can't be reached. */
    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.https.stop(0);
            running = null;
        }
    }

    /** How many requests this instance has had for a path (such as /v5/tv.php). */
    public synchronized int hits(String path) {
        return hits.getOrDefault(path, 0);
    }

    void load(Path file) throws IOException {
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.startsWith("#") || line.isBlank()) continue;
            String[] f = line.split("\t");
            switch (f[0]) {
                case "source": sources.add(f[1]); break;
                case "feed": feeds.put(f[1], new String[] {f[2], f[3]}); break;
                case "tv": channels.add(new String[] {f[1], f[2]}); break;
                default: throw new IOException("unknown line: " + line);
            }
        }
    }

    void listen() throws Exception {
        InetSocketAddress any = new InetSocketAddress("127.0.0.1", 80);
        http = HttpServer.create(any, 0);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(DIR.resolve("server.p12"))) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        http.createContext("/", this::handle);
        https.createContext("/", this::handle);
        // No executor is set, so each server handles exchanges on its one dispatcher thread, one
        // at a time, and the LATENCY_MS waits add up where a real network lets requests overlap.
        http.start();
        https.start();
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        synchronized (this) {
            hits.merge(path, 1, Integer::sum);
        }
        try {
            if (path.startsWith("/v5/") && path.endsWith(".php")) Thread.sleep(LATENCY_MS);
            switch (path) {
                case "/v5/news_api.php":
                    send(ex, 200, "application/json", page(q.get("name"), q.get("number")));
                    return;
                case "/v5/feed_api.php":
                    send(ex, 200, "application/json", page(q.get("feed_id"), q.get("number")));
                    return;
                case "/v5/article_api.php":
                    String html = article(q.get("article_id"));
                    send(ex, html == null ? 404 : 200, "text/html", html == null ? "" : html);
                    return;
                case "/v5/recommend.php":
                    send(ex, 200, "application/json", recommendations(q.get("content_id")));
                    return;
                case "/v5/tv.php":
                    send(ex, 200, "application/json", channelList());
                    return;
                default:
            }
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", image(path));
            } else if (path.matches("/v5/stream/\\d+\\.m3u8")) {
                send(ex, 200, "application/vnd.apple.mpegurl", playlist(path));
            } else if (path.matches("/v5/stream/\\d+/\\d+\\.aac")) {
                // The channel number in the path is dropped, so every channel gets the same silent
                // segment for a given index.
                send(ex, 200, "audio/aac", segment(Integer.parseInt(path.replaceAll(".*/(\\d+)\\.aac", "$1"))));
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            ex.close();
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    static void send(HttpExchange ex, int status, String type, Object body) throws IOException {
        byte[] b = body instanceof byte[] ? (byte[]) body : ((String) body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", type + (body instanceof String ? "; charset=utf-8" : ""));
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) ex.getResponseBody().write(b);
    }

    /** The feed data for a key: its own line, or the * line for any other key (a city). */
    String[] feed(String key) {
        return feeds.containsKey(key) ? feeds.get(key) : feeds.get("*");
    }

    /** Article ids are the feed key, with each character other than a letter or digit as _, a dash and n. */
    static String articleId(String key, int n) {
        return key.replaceAll("[^A-Za-z0-9]", "_") + "-" + n;
    }

    String title(String key, int n) {
        String[] f = feed(key);
        return (feeds.containsKey(key) ? f[1] : key.trim() + " " + f[1]) + " " + n;
    }

    String source(int n) {
        return sources.get((n - 1) % sources.size());
    }

    static String img(String name) {
        return "http://cdn.example/img/" + name + ".png";
    }

    static String link(String id) {
        return "http://api.news.example/v5/article_api.php?article_id=" + id;
    }

    /** Page number of a feed, PAGE_SIZE stories a page; past the end an empty array. */
    String page(String key, String number) {
        if (key == null) return "[]";
        int items = Integer.parseInt(feed(key)[0]);
        int p = number == null ? 1 : Integer.parseInt(number);
        StringBuilder sb = new StringBuilder("[");
        for (int n = (p - 1) * PAGE_SIZE + 1; n <= Math.min(items, p * PAGE_SIZE); n++) {
            if (sb.length() > 1) sb.append(',');
            String id = articleId(key, n);
            sb.append(json("title_api", title(key, n), "image_api", img(id), "name_api", source(n),
                    "time", (n * 7) + " मिनट पहले", "article_id", id, "content_type", n % 5 == 0 ? "1" : "0",
                    "news_link", link(id), "news_logo", img("logo-" + ((n - 1) % sources.size()))));
        }
        return sb.append(']').toString();
    }

    /** The key and number an article id stands for, or null for an id of no feed's story. */
    Object[] findArticle(String id) {
        if (id == null) return null;
        int dash = id.lastIndexOf('-');
        if (dash < 1 || !id.substring(dash + 1).matches("\\d+")) return null;
        int n = Integer.parseInt(id.substring(dash + 1));
        String prefix = id.substring(0, dash);
        String key = prefix.replace('_', ' ');
        // A key is rebuilt from each feed's ids because _ may stand for any other character. An id
        // that matches no feed, such as Old_Town-2, gives the key Old Town, which feed() answers
        // from the * line.
        for (String k : feeds.keySet()) if (articleId(k, n).equals(id)) key = k;
        if (n < 1 || n > Integer.parseInt(feed(key)[0])) return null;
        return new Object[] {key, n};
    }

    String article(String id) {
        Object[] a = findArticle(id);
        if (a == null) return null;
        String key = (String) a[0];
        int n = (Integer) a[1];
        String title = title(key, n);
        return "<html><body><h2>" + title + "</h2><p>" + source(n) + " की रिपोर्ट: " + title
                + " का पूरा ब्योरा।</p><p><a href=\"" + link(articleId(key, n + 1)) + "\">अगली ख़बर</a></p></body></html>";
    }

    /** Five stories of the first feed, without the one whose id is asked for. */
    String recommendations(String contentId) {
        String key = feeds.keySet().iterator().next();
        StringBuilder sb = new StringBuilder("[");
        int count = 0;
        for (int n = 1; n <= Integer.parseInt(feed(key)[0]) && count < 5; n++) {
            String id = articleId(key, n);
            if (id.equals(contentId)) continue;
            if (count++ > 0) sb.append(',');
            sb.append(json("title", title(key, n), "publisher", source(n), "total", "5", "href", link(id),
                    "content_id", id, "image", img(id), "news_link", link(id),
                    "news_logo", img("logo-" + ((n - 1) % sources.size()))));
        }
        return sb.append(']').toString();
    }

    String channelList() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < channels.size(); i++) {
            if (i > 0) sb.append(',');
            String[] c = channels.get(i);
            sb.append(json("name", c[0], "bgc", c[1], "bgi", img("tv-bg-" + i), "logo", img("tv-logo-" + i),
                    "cat", "http://cdn.example/v5/stream/" + i + ".m3u8").replace("{", "{\"tv_grid\":2,"));
        }
        return sb.append(']').toString();
    }

    static String json(String... kv) {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < kv.length; i += 2) {
            if (i > 0) sb.append(',');
            sb.append('"').append(kv[i]).append("\":\"")
                    .append(kv[i + 1].replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
        }
        return sb.append('}').toString();
    }

    /** A 32x32 PNG of one colour, taken from the image's name. */
    static byte[] image(String path) throws IOException {
        BufferedImage im = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        Color c = new Color(Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        for (int y = 0; y < 32; y++) for (int x = 0; x < 32; x++) im.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(im, "png", out);
        return out.toByteArray();
    }

    /** A finished HLS media playlist of SEGMENTS packed-audio segments. */
    static String playlist(String path) {
        String channel = path.replaceAll(".*/(\\d+)\\.m3u8", "$1");
        StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n");
        for (int i = 0; i < SEGMENTS; i++) sb.append("#EXTINF:1.997,\n").append(channel).append('/').append(i).append(".aac\n");
        // EXT-X-ENDLIST marks the playlist as complete, so a player plays the three segments,
        // about 6 s, and ends, rather than reloading the playlist as it would a live one.
        return sb.append("#EXT-X-ENDLIST\n").toString();
    }

    /**
     * Segment i: an ID3 tag whose PRIV frame gives the segment's start as an MPEG-TS timestamp
     * (90 kHz), as HLS packed audio has, then FRAMES_PER_SEGMENT ADTS frames of silent mono
     * AAC-LC at 44.1 kHz.
     */
    static byte[] segment(int i) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] owner = "com.apple.streaming.transportStreamTimestamp\0".getBytes(StandardCharsets.ISO_8859_1);
        // The owner is 44 characters plus a zero, 45 bytes, so frameSize is 53 and tagSize is 63.
        // ID3 sizes are syncsafe, 7 bits a byte, so the single low byte holds them only while they
        // stay below 128.
        int frameSize = owner.length + 8;
        int tagSize = 10 + frameSize;
        out.writeBytes(new byte[] {'I', 'D', '3', 4, 0, 0, 0, 0, 0, (byte) tagSize});
        out.writeBytes(new byte[] {'P', 'R', 'I', 'V', 0, 0, 0, (byte) frameSize, 0, 0});
        out.writeBytes(owner);
        // For segment 1 this is 86 * 1024 * 90000 / 44100, which is 179722 after integer division
        // drops the fraction. Segment 0 starts at 0.
        long pts = (long) i * FRAMES_PER_SEGMENT * 1024 * 90000 / 44100;
        for (int b = 7; b >= 0; b--) out.write((int) (pts >> (8 * b)));
        // raw block: a single channel element with gain 0 and no bands, then the end element
        byte[] raw = {0x00, 0x00, 0x00, 0x07};
        int len = 7 + raw.length;
        byte[] frame = {(byte) 0xFF, (byte) 0xF1, (byte) ((1 << 6) | (4 << 2)), (byte) ((1 << 6) | (len >> 11)),
                (byte) ((len >> 3) & 0xFF), (byte) (((len & 7) << 5) | 0x1F), (byte) 0xFC};
        for (int f = 0; f < FRAMES_PER_SEGMENT; f++) {
            out.writeBytes(frame);
            out.writeBytes(raw);
        }
        return out.toByteArray();
    }
}
