// Stands in for the device board's proxy server: answers the app's GET /api/1.0/328.php requests
// (ping, setDigitalOutput, getDigitalInput) on 127.0.0.1 and remembers each pin's output state.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public final class DeviceServer {
    private final Gson gson = new Gson();
    private final Map<Integer, Integer> pins = new ConcurrentHashMap<>();
    private final AtomicInteger requests = new AtomicInteger();
    private final HttpServer server;
    private volatile CountDownLatch held = new CountDownLatch(0);

    public DeviceServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public void start() { server.start(); }

    public int port() { return server.getAddress().getPort(); }

    public void stop() {
        release();
        server.stop(0);
    }

    /** Keeps every reply back until release(), so one can see what the app shows while it waits. */
    public void hold() { held = new CountDownLatch(1); }

    public void release() { held.countDown(); }

    /** The last output set on the pin, 0 if never set. */
    public int pinState(int pin) { return pins.getOrDefault(pin, 0); }

    public int requests() { return requests.get(); }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        try {
            held.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        long start = System.nanoTime();
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        String r = q.get("r");
        Integer pin = number(q.get("pin"));
        Map<String, Object> body = new LinkedHashMap<>();
        if (!"GET".equals(exchange.getRequestMethod()) || !"/api/1.0/328.php".equals(exchange.getRequestURI().getPath())) {
            error(exchange, "Unknown request " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
        } else if ("ping".equals(r)) {
            body.put("status", 200);
            body.put("message", "Device is online.");
            send(exchange, 200, body);
        } else if ("setDigitalOutput".equals(r) && pin != null && ("0".equals(q.get("output")) || "1".equals(q.get("output")))) {
            pins.put(pin, Integer.parseInt(q.get("output")));
            body.put("status", "200");
            body.put("message", "Set pin " + pin + " to " + q.get("output") + ".");
            send(exchange, 200, body);
        } else if ("getDigitalInput".equals(r) && pin != null) {
            Map<String, Object> response = new LinkedHashMap<>();
            response.put("result", 1);
            response.put("time", (System.nanoTime() - start) / 1e9f);
            response.put("values", Collections.singletonList(pinState(pin)));
            body.put("status", 200);
            body.put("message", "Read pin " + pin + ".");
            body.put("response", response);
            send(exchange, 200, body);
        } else {
            error(exchange, "Cannot serve r=" + r + " pin=" + q.get("pin") + " output=" + q.get("output"));
        }
    }

    private void error(HttpExchange exchange, String message) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("statusCode", "400");
        body.put("message", message);
        send(exchange, 400, body);
    }

    private void send(HttpExchange exchange, int status, Map<String, Object> body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Integer number(String text) {
        try {
            return text == null ? null : Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> map = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    /** Runs the server until killed; args[0] is the port (default 0 = any free one). */
    public static void main(String[] args) throws Exception {
        DeviceServer server = new DeviceServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.start();
        System.out.println(server.port());
        Thread.currentThread().join();
    }
}
