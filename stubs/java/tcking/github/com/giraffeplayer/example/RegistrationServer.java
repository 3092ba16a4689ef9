// Stand-in for the remote registration server GcmRegistrar posts to (outside code): a local HTTP
// server that records every "appname" form value it receives.
package tcking.github.com.giraffeplayer.example;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listens on 127.0.0.1 at a free port. Every request to url() is answered 200 with an empty body,
 * and each "appname" field of its form-encoded body is recorded.
 */
public class RegistrationServer {

    private static final String PATH = "/gcm_server_php/customegcmusers.php";
    private static final Charset CHARSET = StandardCharsets.ISO_8859_1;

    private final List<String> appNames = new CopyOnWriteArrayList<String>();
    private HttpServer server;

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(PATH, exchange -> {
            // The body is percent-encoded ISO-8859-1, the charset GcmRegistrar's form entity uses.
            try (InputStream in = exchange.getRequestBody()) {
                String body = new String(in.readAllBytes(), CHARSET);
                for (String pair : body.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq >= 0 && URLDecoder.decode(pair.substring(0, eq), CHARSET).equals("appname")) {
                        appNames.add(URLDecoder.decode(pair.substring(eq + 1), CHARSET));
                    }
                }
            }
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
    }

    /**
     * The endpoint's URL; valid after start().
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Every "appname" value received so far, in order of arrival.
     */
    public List<String> appNames() {
        return new ArrayList<String>(appNames);
    }
}
