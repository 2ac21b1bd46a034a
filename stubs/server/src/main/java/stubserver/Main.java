package stubserver;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.Executors;

/**
 * The replacement servers on localhost:8585 (port from argument 1 or STUB_PORT):
 *   /graphql          the app's GraphQL operations (POST, or GET with query/operationName/variables)
 *   /search/...       the REST search service (search, search/filter, search/suggestion, search/similar-products)
 *   /order_status/ID  the live status of an order (stand-in for Firestore's order_status collection);
 *                     /order_status?ids=A,B for several; POST /order_status/ID?status=shipped moves an order on
 *   /pay/ID           the payment page that placeOrder's link opens; POST /pay/ID/set-paid for tests only
 *   /media/NAME       placeholder images for the seed data's image URLs
 *   /pages/ID         the web page of the seed's CMS page ID (the app's FAQ, about, contact, showrooms and policy pages)
 *   /firebase/...     Firebase Installations and the Remote Config fetch (Firebase.java, remote-config.json)
 *   /places/...       place autocomplete and details for the app's Places stand-in (Places.java, seed "places")
 *   /health           answers "ok"; POST /reset reloads the seed data (tests)
 */
public final class Main {
    static final ObjectMapper JSON = new ObjectMapper();

    public static void main(String[] argv) throws Exception {
        int port = argv.length > 0 ? Integer.parseInt(argv[0])
                : Integer.parseInt(Objects.requireNonNullElse(System.getenv("STUB_PORT"), "8585"));
        Path log = Path.of(Objects.requireNonNullElse(System.getenv("STUB_LOG"), "target/stub-server.log"));
        Log.open(log);
        Store store = new Store(port);
        Gql gql = new Gql(new Ops(store).handlers(), Schema.load());
        Search search = new Search(store);

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.createContext("/health", ex -> send(ex, 200, "text/plain", "ok"));
        server.createContext("/reset", ex -> handle(ex, () -> {
            if (!ex.getRequestMethod().equals("POST")) { send(ex, 405, "text/plain", "POST only"); return; }
            synchronized (store) { store.load(); }
            Log.info("store reset to the seed data");
            sendJson(ex, 200, Map.of("status", true));
        }));
        server.createContext("/graphql", ex -> handle(ex, () -> {
            Map<String, Object> body = new HashMap<>();
            if (ex.getRequestMethod().equals("GET")) {
                Map<String, String> q = query(ex);
                body.put("query", q.get("query"));
                body.put("operationName", q.get("operationName"));
                if (q.get("variables") != null) body.put("variables", JSON.readValue(q.get("variables"), Map.class));
                if (q.get("extensions") != null) body.put("extensions", JSON.readValue(q.get("extensions"), Map.class));
            } else {
                body = JSON.readValue(ex.getRequestBody(), Map.class);
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            String storeCode = ex.getRequestHeaders().getFirst("store");
            Log.info("graphql " + body.get("operationName") + " vars=" + JSON.writeValueAsString(body.get("variables")));
            Map<String, Object> out;
            synchronized (store) {
                out = gql.execute(body, token, storeCode == null ? "en" : storeCode);
            }
            sendJson(ex, 200, out);
        }));
        server.createContext("/search", ex -> handle(ex, () -> {
            String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
            Log.info("search " + ex.getRequestURI());
            Object out;
            synchronized (store) {
                out = search.handle(path, ex.getRequestURI().getRawQuery());
            }
            if (out == null) sendJson(ex, 404, Map.of("status", false, "message", "Not found"));
            else sendJson(ex, 200, out);
        }));
        server.createContext("/order_status", ex -> handle(ex, () -> {
            String id = ex.getRequestURI().getPath().replaceFirst("^/order_status/?", "");
            Object out;
            synchronized (store) {
                if (ex.getRequestMethod().equals("POST") && !id.isEmpty()) {
                    Map<String, Object> order = store.orderByNumber(id);
                    String status = query(ex).get("status");
                    if (order == null || status == null || !store.setStatus(order, status)) {
                        sendJson(ex, 400, Map.of("status", false, "message", "Unknown order or status"));
                        return;
                    }
                    Log.info("order " + id + " status set to " + status);
                }
                out = id.isEmpty() ? store.liveStatuses(query(ex).get("ids")) : store.liveStatus(id);
            }
            if (out == null) sendJson(ex, 404, Map.of("status", false, "message", "No such order"));
            else sendJson(ex, 200, out);
        }));
        server.createContext("/pay", ex -> handle(ex, () -> {
            String[] parts = ex.getRequestURI().getPath().replaceFirst("^/pay/?", "").split("/");
            String id = parts[0];
            String action = parts.length > 1 ? parts[1] : "";
            synchronized (store) {
                Map<String, Object> order = store.orderByNumber(id);
                if (order == null) { send(ex, 404, "text/html", "<html><body>No such payment</body></html>"); return; }
                boolean paid = Boolean.TRUE.equals(order.get("paid"));
                switch (action) {
                    case "set-paid" -> {
                        if (!ex.getRequestMethod().equals("POST")) { send(ex, 405, "text/plain", "POST only"); return; }
                        store.setPaid(order);
                        Log.info("payment set paid for order " + id);
                        sendJson(ex, 200, Map.of("order_number", id, "paid", true));
                    }
                    case "status" -> sendJson(ex, 200, Map.of("order_number", id, "paid", paid));
                    case "complete" -> send(ex, 200, "text/html", "<html><body><h3>Payment " + (paid ? "paid" : "unpaid")
                            + "</h3><p>Order " + id + "</p></body></html>");
                    default -> {
                        // The page answers at once: it ends in /pay/ID/complete?status=paid|unpaid.
                        ex.getResponseHeaders().add("Location", "/pay/" + id + "/complete?status=" + (paid ? "paid" : "unpaid"));
                        send(ex, 302, "text/html", "");
                    }
                }
            }
        }));
        server.createContext("/media", ex -> handle(ex, () -> {
            boolean pdf = ex.getRequestURI().getPath().endsWith(".pdf");
            byte[] body = pdf ? pdf(ex.getRequestURI().getPath()) : PNG;
            ex.getResponseHeaders().add("Content-Type", pdf ? "application/pdf" : "image/png");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(body); }
        }));
        // The web pages that the app's content pages open in a web view (FAQ, about us, contact us, showrooms, policies):
        // the seed's CMS page of that identifier, its title and its blocks' text as HTML.
        server.createContext("/pages", ex -> handle(ex, () -> {
            String id = ex.getRequestURI().getPath().substring("/pages/".length());
            Map<?, ?> page;
            synchronized (store) { page = (Map<?, ?>) ((Map<?, ?>) store.seed.get("cms")).get(id); }
            if (page == null) { send(ex, 404, "text/plain", "no page " + id); return; }
            StringBuilder html = new StringBuilder("<html><body><h1>").append(page.get("title")).append("</h1>");
            for (Object block : (List<?>) page.get("content")) {
                Object content = ((Map<?, ?>) block).get("content");
                if (content instanceof Map<?, ?> c) html.append(c.get("content_description"));
            }
            send(ex, 200, "text/html", html.append("</body></html>").toString());
        }));
        new Firebase().register(server);
        new Places(store).register(server);
        server.start();
        Log.info("stub server listening on http://localhost:" + port);
    }

    /** A 1x1 grey PNG. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNoaGgAAAMEAYFL09IAAAAASUVORK5CYII=");

    /** A one-page PDF (order invoices) that names the file. */
    static byte[] pdf(String path) {
        String text = "Invoice " + path.replaceAll(".*/", "").replaceAll("[()\\\\]", "");
        String stream = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(sb.length());
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    interface Body { void run() throws Exception; }

    static void handle(HttpExchange ex, Body body) {
        try {
            body.run();
        } catch (Exception e) {
            Log.info("FAIL " + ex.getRequestURI() + ": " + e);
            e.printStackTrace();
            try {
                sendJson(ex, 500, Map.of("status", false, "message", String.valueOf(e.getMessage())));
            } catch (IOException ignored) { }
        } finally {
            ex.close();
        }
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> m = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return m;
        for (String p : raw.split("&")) {
            if (p.isEmpty()) continue;
            int i = p.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? p : p.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8);
            m.put(k, v);
        }
        return m;
    }

    static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", JSON.writeValueAsString(body));
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }
}
