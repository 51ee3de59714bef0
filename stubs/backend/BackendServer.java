package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the app's backend server, which can't be had here: serves the banner list and the
 * category lists of data.json beside this file on loopback, and the placeholder images of img/.
 * The category list takes a form field pid: none or empty gives the first level, else that id's
 * children; an empty result answers the error 暂无数据.
 */
public class BackendServer {
    private static final Path DIR = Paths.get("stubs", "backend");

    public static HttpServer start(int port) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(DIR.resolve("data.json"))).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/swiper/list", ex -> reply(ex, data.getAsJsonArray("swiper")));
        server.createContext("/api/type/list", ex -> {
            String pid = "0";
            for (String field : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                if (field.startsWith("pid=") && field.length() > 4) {
                    pid = URLDecoder.decode(field.substring(4), StandardCharsets.UTF_8);
                }
            }
            JsonArray rows = new JsonArray();
            for (JsonElement type : data.getAsJsonArray("types")) {
                if (type.getAsJsonObject().get("pid").getAsString().equals(pid)) {
                    rows.add(type);
                }
            }
            reply(ex, rows);
        });
        server.createContext("/img/", ex -> send(ex, "image/png",
                Files.readAllBytes(DIR.resolve(ex.getRequestURI().getPath().substring(1)))));
        server.start();
        return server;
    }

    private static void reply(HttpExchange ex, JsonArray rows) throws IOException {
        JsonObject body = new JsonObject();
        if (rows.isEmpty()) {
            body.addProperty("code", 0);
            body.addProperty("msg", "暂无数据");
        } else {
            body.addProperty("code", 200);
            body.addProperty("msg", "success");
            JsonObject page = new JsonObject();
            page.add("rows", rows);
            body.add("data", page);
        }
        String host = "\"http://" + ex.getRequestHeaders().getFirst("Host") + "/img/";
        send(ex, "application/json; charset=utf-8",
                body.toString().replace("\"/img/", host).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
