// Stand-in for the app's HTTP server (stubs/, written from the app's Api.java): serves /api/<path> on
// 127.0.0.1 with {"code":1,"msg":..,"data":..} answers, state in memory seeded from stubs/seed.json, and the files
// behind the addresses it hands out (agreement pages, uploads, images).
package com.ixvera.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    @FunctionalInterface
    public interface Handler {
        Object handle(Req r) throws Refusal;
    }

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Random random = new Random();
    private JsonObject state;
    final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();

    public StubServer(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/api/", this::serve);
        http.createContext("/", this::serveFile);
        reset();
        // One line per app area.
        AccountRoutes.register(this);
        ProfileRoutes.register(this);
        PointsRoutes.register(this);
        HomeRoutes.register(this);
        CourseRoutes.register(this);
        ClubRoutes.register(this);
        TestRoutes.register(this);
        LectureRoutes.register(this);
        LiveRoutes.register(this);
        MallRoutes.register(this);
        OrderRoutes.register(this);
        WalletRoutes.register(this);
        MessageRoutes.register(this);
        HelpRoutes.register(this);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return url("/api/");
    }

    /** The address of a path on this server. */
    public String url(String path) {
        return "http://127.0.0.1:" + port() + path;
    }

    /** Keeps an uploaded file under a new path of /uploads/ and gives its address. */
    public synchronized String keep(int id, String filename, byte[] bytes) {
        String path = "/uploads/" + id + "_" + filename;
        uploads.put(path, bytes);
        return url(path);
    }

    /** Serves the path with h; gives the handler it had (a test puts it back). */
    public Handler route(String path, Handler h) {
        return routes.put(path, h);
    }

    /**
     * Reloads all state from the seed file (-Dstub.seed, default stubs/seed.json), its image addresses pointed at this
     * server; logins, codes and uploaded files are dropped.
     */
    public synchronized void reset() {
        try {
            state = JsonParser.parseString(Files.readString(seed())
                    .replaceAll("\"http://127\\.0\\.0\\.1(/[^\"]*\\.png)\"", "\"" + url("$1") + "\""))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        tokens.clear();
        codes.clear();
        uploads.clear();
    }

    private static Path seed() {
        return Path.of(System.getProperty("stub.seed", "stubs/seed.json"));
    }

    // ---- store helpers (state is the seed's JSON, changed in place) ----

    public JsonObject state() {
        return state;
    }

    /** The array under a top-level key, made empty if missing. */
    public JsonArray list(String key) {
        if (!state.has(key)) state.add(key, new JsonArray());
        return state.getAsJsonArray(key);
    }

    /** First record of list(key) whose field reads as value, or null. */
    public JsonObject find(String key, String field, String value) {
        for (JsonElement e : list(key)) {
            JsonElement f = e.getAsJsonObject().get(field);
            if (value != null && f != null && f.isJsonPrimitive() && value.equals(f.getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    public JsonObject byId(String key, String id) {
        return find(key, "id", id);
    }

    /** Highest numeric "id" in list(key) plus one. */
    public int nextId(String key) {
        int max = 0;
        for (JsonElement e : list(key)) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    /** Page (from 1) of PAGE_SIZE items, an empty list past the end (the screens read it as the end or as empty). */
    static JsonArray page(JsonArray list, int page) {
        JsonArray out = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * PAGE_SIZE; i < list.size() && out.size() < PAGE_SIZE; i++) out.add(list.get(i));
        return out;
    }

    /** {"data": a page}, an empty one past the end. */
    static JsonObject dataPage(JsonArray list, int page) {
        JsonObject o = new JsonObject();
        o.add("data", page(list, page));
        return o;
    }

    /** The time as records show it. */
    static String now() {
        return LocalDateTime.now().format(MINUTE);
    }

    /** A new login token kept for the user record. */
    public synchronized String newToken(JsonObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, user);
        return t;
    }

    /** The user record a token belongs to, or null. */
    public synchronized JsonObject userOf(String token) {
        return tokens.get(token);
    }

    /** A fresh 6-digit SMS code, replacing the phone's last one. */
    public synchronized String makeCode(String mobile) {
        String c = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, c);
        return c;
    }

    public synchronized boolean checkCode(String mobile, String code) {
        return code != null && code.equals(codes.get(mobile));
    }

    /** The SMS code last made for that phone (for tests). */
    public synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    private void serve(HttpExchange ex) throws IOException {
        Handler h = routes.get(ex.getRequestURI().getPath().substring(5));
        int status = 200;
        JsonObject out = new JsonObject();
        try {
            if (h == null) throw new Refusal(404, "no route " + ex.getRequestURI().getPath());
            Req r = new Req(this, ex);
            Object data;
            synchronized (this) {
                data = h.handle(r);
            }
            out.addProperty("code", 1);
            out.addProperty("msg", r.msg);
            out.add("data", GSON.toJsonTree(data));
        } catch (Refusal f) {
            if (f.code == 404) status = 404;
            out.addProperty("code", f.code);
            out.addProperty("msg", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out.addProperty("code", 500);
            out.addProperty("msg", String.valueOf(e));
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(out).getBytes(UTF_8));
    }

    /** An agreement page (the seed's "pages"), an uploaded file, or the placeholder beside the seed for any other image. */
    private void serveFile(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] b;
        synchronized (this) {
            JsonObject pages = state.getAsJsonObject("pages");
            b = pages.has(path) ? pages.get(path).getAsString().getBytes(UTF_8) : uploads.get(path);
        }
        if (b == null && path.endsWith(".png")) b = Files.readAllBytes(seed().resolveSibling("placeholder.png"));
        if (b == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String type = URLConnection.guessContentTypeFromName(path);
        send(ex, 200, type == null ? "application/octet-stream" : type.startsWith("text/") ? type + "; charset=utf-8" : type, b);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }
}
