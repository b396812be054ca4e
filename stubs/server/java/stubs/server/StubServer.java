// Stand-in for the app's backend (the server is not available), for tests and the start command; serves from stubs/server/data.json.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    /** Handles one path; returns a JsonElement (the envelope's data), a Page, or throws ApiError. */
    public interface Route {
        Object handle(Map<String, String> params, StubServer server) throws Exception;
    }

    /** An HTML answer (served as text/html). */
    public record Page(String html) {}

    /** An error answer: {"errno":errno,"msg":msg,"data":null}. */
    public static class ApiError extends Exception {
        public final int errno;

        public ApiError(int errno, String msg) {
            super(msg);
            this.errno = errno;
        }
    }

    /** One request as received: method, path without the /naserver prefix, merged params. */
    public record Request(String method, String path, Map<String, String> params) {}

    public static final String PREFIX = "/naserver";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, Route> routes = new HashMap<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private final Path file;
    private final JsonObject data;
    private HttpServer http;
    private ExecutorService executor;

    private StubServer(Path file) throws IOException {
        this.file = file;
        this.data = load(file);
        CommonRoutes.register(this);
        AppRoutes.register(this);
        AccountRoutes.register(this);
        RecommendRoutes.register(this);
        AllianceRoutes.register(this);
        MyRoutes.register(this);
    }

    /** Loads the data file (system property stub.data, else stubs/server/data.json) and starts on a free port. */
    public static StubServer start() throws IOException {
        StubServer server = new StubServer(Path.of(System.getProperty("stub.data", "stubs/server/data.json")));
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    private static JsonObject load(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Puts the data back to the data file's (the one it was started with) and forgets the requests. */
    public void reset() throws IOException {
        JsonObject fresh = load(file);
        synchronized (data) {
            data.keySet().clear();
            fresh.entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
        }
        clearRequests();
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start();
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The in-memory data; state changes change this object. */
    public JsonObject data() {
        return data;
    }

    /** Registers a handler for a path (given without the /naserver prefix). */
    public void route(String path, Route r) {
        routes.put(path, r);
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void clearRequests() {
        requests.clear();
    }

    /** Reads a numeric parameter; absent or empty gives def. */
    public static long num(Map<String, String> params, String name, long def) throws ApiError {
        String v = params.get(name);
        if (v == null || v.isBlank()) {
            return def;
        }
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(1, "bad parameter " + name + ": " + v);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.equals(PREFIX) || path.startsWith(PREFIX + "/")) {
                path = path.substring(PREFIX.length());
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null || type.contains("x-www-form-urlencoded")) {
                parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            }
            requests.add(new Request(ex.getRequestMethod(), path, Collections.unmodifiableMap(params)));

            Route route = routes.get(path);
            if (route == null) {
                sendJson(ex, 404, envelope(404, "no such path: " + path, null));
                return;
            }
            Object result;
            try {
                synchronized (data) {
                    result = route.handle(params, this);
                }
            } catch (ApiError e) {
                sendJson(ex, 200, envelope(e.errno, e.getMessage(), null));
                return;
            } catch (Exception e) {
                e.printStackTrace();
                sendJson(ex, 500, envelope(500, String.valueOf(e), null));
                return;
            }
            if (result instanceof Page page) {
                send(ex, 200, "text/html; charset=utf-8", page.html());
            } else {
                JsonElement body = result == null || result instanceof JsonElement
                        ? (JsonElement) result : GSON.toJsonTree(result);
                sendJson(ex, 200, envelope(0, "succ", body));
            }
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            if (!key.isEmpty()) {
                into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
    }

    private static JsonObject envelope(int errno, String msg, JsonElement body) {
        JsonObject env = new JsonObject();
        env.addProperty("errno", errno);
        env.addProperty("msg", msg);
        env.add("data", body == null ? JsonNull.INSTANCE : body);
        return env;
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body));
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
