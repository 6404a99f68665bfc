// A stand-in for the app's content API server: it serves the tables of data.json
// (GET /<table> gives all rows, POST /<table> with a form body gives the matching rows)
// and the files in files/ (GET /files/<name>). For local development and tests only.
package contentserver;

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
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public final class ContentServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public static HttpServer start(int port, Path dir) throws IOException {
        JsonObject tables = JsonParser.parseString(Files.readString(dir.resolve("data.json"))).getAsJsonObject();
        Path filesDir = dir.resolve("files").toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> {
            try (ex) {
                String path = ex.getRequestURI().getPath();
                if (path.startsWith("/files/")) {
                    Path file = filesDir.resolve(path.substring("/files/".length())).normalize();
                    if (!file.startsWith(filesDir) || !Files.isRegularFile(file)) {
                        send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    String name = file.getFileName().toString();
                    String type = name.endsWith(".png") ? "image/png"
                            : name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
                    send(ex, 200, type, Files.readAllBytes(file));
                    return;
                }
                JsonElement table = tables.get(path.substring(1));
                if (table == null || !table.isJsonArray()) {
                    send(ex, 404, "text/plain", "no such table".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Map<String, String> form = new HashMap<>();
                if ("POST".equals(ex.getRequestMethod())) {
                    String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                    for (String pair : body.split("&")) {
                        String[] kv = pair.split("=", 2);
                        if (!pair.isEmpty()) form.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
                    }
                }
                String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
                JsonArray out = new JsonArray();
                for (JsonElement el : table.getAsJsonArray()) {
                    JsonObject row = el.getAsJsonObject();
                    boolean match = form.entrySet().stream().allMatch(e ->
                            row.has(e.getKey()) && e.getValue().equals(row.get(e.getKey()).getAsString()));
                    if (!match) continue;
                    JsonObject copy = new JsonObject();
                    for (Map.Entry<String, JsonElement> f : row.entrySet()) {
                        String v = f.getValue().getAsString();
                        copy.addProperty(f.getKey(), v.startsWith("files/") ? base + v : v);
                    }
                    out.add(copy);
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8480;
        HttpServer server = start(port, Path.of("stubs/server"));
        System.out.println("Content server listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
