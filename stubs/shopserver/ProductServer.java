/*
 * Stand-in for the shop's product server (prod.php), which can't be had here. It listens on
 * 127.0.0.1, takes PostDataTask's form post (username = product name, user_mail = rate), stores
 * each product that it is sent and answers with what it stored.
 *
 * By hand: java -cp target/classes shopserver.ProductServer 8080
 * then start the app with -Dshop.server.url=http://127.0.0.1:8080/shop/prod.php
 */
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProductServer {
    private final HttpServer server;
    private final List<Map<String, String>> products = Collections.synchronizedList(new ArrayList<>());

    /** Port 0 takes a free port. */
    public ProductServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/shop/prod.php";
    }

    public List<Map<String, String>> products() {
        return products;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        String reply;
        if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
            reply = "POST only";
        } else {
            Map<String, String> form = parseForm(readAll(exchange.getRequestBody()));
            if (!form.containsKey("username") || !form.containsKey("user_mail")) {
                status = 400;
                reply = "username and user_mail are required";
            } else {
                Map<String, String> product = new LinkedHashMap<>();
                product.put("name", form.get("username"));
                product.put("rate", form.get("user_mail"));
                products.add(product);
                status = 200;
                reply = "Stored product " + products.size() + ": " + product.get("name") + ", rate " + product.get("rate");
            }
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    public static void main(String[] args) throws IOException {
        ProductServer server = new ProductServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Product server at " + server.url());
    }
}
