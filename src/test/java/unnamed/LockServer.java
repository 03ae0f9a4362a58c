package unnamed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in of the lock maker's device server, for tests only (it can't be had here): it takes the
 * device checks and link status reports of BleNetRequest on 127.0.0.1 and answers "200", recording
 * each request as "path body". pointHttpClientHere points the app's HttpClient at it.
 */
class LockServer {
    final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    LockServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/device/", exchange -> {
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            requests.add(exchange.getRequestURI().getPath() + " " + body);
            byte[] reply = "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    void pointHttpClientHere() {
        HttpClient.instance = new HttpClient() {
            @Override
            String getBaseUrl() {
                return url();
            }
        };
    }

    void stop() {
        server.stop(0);
    }
}
