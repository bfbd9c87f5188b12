// Stand-in for the connection monitor's HTTP endpoint: a tiny HTTP server on 127.0.0.1 that answers
// every POST with 200 and records the bodies it gets. Runs point the "monitor_base_url" setting at it
// (http://127.0.0.1:PORT/); tests read bodies().
// Run: java -cp target/classes receiver.MonitorReceiver 8099   (prints each body it gets)
package receiver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MonitorReceiver implements AutoCloseable {
    private final HttpServer server;
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    private final List<String> paths = new CopyOnWriteArrayList<>();

    /** Listens on 127.0.0.1:port; port 0 picks a free one. */
    public MonitorReceiver(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                paths.add(exchange.getRequestURI().getPath());
                bodies.add(body);
                System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body);
            }
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public List<String> bodies() {
        return bodies;
    }

    public List<String> paths() {
        return paths;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        MonitorReceiver receiver = new MonitorReceiver(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("Monitor receiver at " + receiver.baseUrl());
    }
}
