/*
 * Drives HttpClientHelper against a local echo server, so the assertions can see exactly how each
 * request was built, and then calls it again after the server has stopped.
 */
package tcking.github.com.giraffeplayer.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;

public class HttpClientHelperTest {

    @Test
    public void getSendsAQueryPostAFormAndAFailureReturnsNull() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Echoes method, query, content type and body.
        server.createContext("/", exchange -> {
            // The reply is "method|raw query|Content-Type|body". A missing query or header prints
            // as "null", and ISO-8859-1 keeps every byte unchanged in both directions.
            byte[] echo = (exchange.getRequestMethod() + "|" + exchange.getRequestURI().getRawQuery() + "|"
                    + exchange.getRequestHeaders().getFirst("Content-Type") + "|"
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1))
                    .getBytes(StandardCharsets.ISO_8859_1);
            exchange.sendResponseHeaders(200, echo.length);
            exchange.getResponseBody().write(echo);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/echo";
        List<NameValuePair> params = List.of(new BasicNameValuePair("a", "1"), new BasicNameValuePair("b", "x y"));
        HttpClientHelper helper = new HttpClientHelper();
        try {
            // Type 1 is a GET: the parameters go into the query, the space is form-encoded as '+',
            // and there is no content type or body.
            assertEquals("GET|a=1&b=x+y|null|", helper.sendRequest(url, 1, params));
            // Type 2 is a POST: there is no query, and the same parameters travel as a
            // form-urlencoded body.
            assertEquals("POST|null|application/x-www-form-urlencoded|a=1&b=x+y",
                    helper.sendRequest(url, 2, params));
        } finally {
            server.stop(0);
        }
        // Once the server is stopped the connection fails, and fetch reports that as null rather
        // than throwing.
        assertNull(helper.fetch(url, 1));
    }
}
