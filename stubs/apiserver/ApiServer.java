/*
 * Stand-in for the app's API server, which can't be had here: a small HTTP server on the JDK's
 * com.sun.net.httpserver. It creates visits, answers the user of a bearer token and records device
 * registrations, with the users and countries of its data file.
 * Run: java stubs/apiserver/ApiServer.java PORT DATAFILE (tests start it in-process on port 0).
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the whole data file into the users and countries maps before the server is bound to the
 * loopback address and started, so every handler reads maps that no longer change. Each handler
 * builds its JSON reply as a string and sends it through answer, which also closes the exchange.
 * Device registrations pile up in the public devices list for callers to inspect, each one holding
 * the path after DEVICES as pushTarget and then the body's key-value pairs.
 */
public class ApiServer {

    private static final String DEVICES = "/api-2.0/devices/";
    private static final Pattern PAIR = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|([^,}\\s]+))");

    /** bearer token to {id, email} */
    private final Map<String, String[]> users = new HashMap<>();
    /** client address to country id */
    private final Map<String, String> countries = new HashMap<>();
    /** every device registration, in the order received */
    public final List<Map<String, String>> devices = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public static void main(String[] args) throws IOException {
        ApiServer api = new ApiServer(Integer.parseInt(args[0]), args[1]);
        System.out.println("ApiServer listening on port " + api.port());
    }

    /**
     * Data file lines: "user TOKEN ID EMAIL" and "country CLIENT-ADDRESS COUNTRY-ID"; # starts a comment.
     */
    public ApiServer(int port, String dataFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(dataFile))) {
            String[] fields = line.trim().split("\\s+");
            if (fields[0].equals("user")) {
                users.put(fields[1], new String[] {fields[2], fields[3]});
            } else if (fields[0].equals("country")) {
                countries.put(fields[1], fields[2]);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api-2.0/visits", this::visit);
        server.createContext("/api-2.0/users/me", this::user);
        server.createContext(DEVICES, this::device);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void visit(HttpExchange exchange) throws IOException {
        String visitor = null;
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        for (String cookie : cookies == null ? new String[0] : cookies.split(";")) {
            String[] pair = cookie.trim().split("=", 2);
            if (pair[0].equals("__udmyvstr") && pair.length == 2 && !pair[1].isEmpty()) {
                visitor = pair[1];
            }
        }
        String country = countries.get(exchange.getRemoteAddress().getAddress().getHostAddress());
        answer(exchange, 200, "{\"hash\":" + quote(fresh()) + ",\"visitor\":{\"hash\":" + quote(visitor != null ? visitor : fresh()) + "}"
                + (country != null ? ",\"country\":{\"id\":" + quote(country) + "}" : "") + "}");
    }

    private void user(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String[] user = authorization != null && authorization.startsWith("Bearer ") ? users.get(authorization.substring(7)) : null;
        if (user == null) {
            answer(exchange, 401, "{\"detail\":\"Authentication credentials were not provided or are unknown.\"}");
        } else {
            answer(exchange, 200, "{\"id\":" + user[0] + ",\"email\":" + quote(user[1]) + "}");
        }
    }

    private void device(HttpExchange exchange) throws IOException {
        Map<String, String> record = new LinkedHashMap<>();
        record.put("pushTarget", exchange.getRequestURI().getPath().substring(DEVICES.length()));
        Matcher pair = PAIR.matcher(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        while (pair.find()) {
            record.put(unescape(pair.group(1)), pair.group(2) != null ? unescape(pair.group(2)) : pair.group(3));
        }
        devices.add(record);
        System.out.println("ApiServer: device registered " + record);
        StringBuilder json = new StringBuilder();
        for (Map.Entry<String, String> entry : record.entrySet()) {
            json.append(json.length() == 0 ? "{" : ",").append(quote(entry.getKey())).append(':').append(quote(entry.getValue()));
        }
        answer(exchange, 200, json.append('}').toString());
    }

    private static String fresh() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static String unescape(String value) {
        return value.replaceAll("\\\\(.)", "$1");
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
