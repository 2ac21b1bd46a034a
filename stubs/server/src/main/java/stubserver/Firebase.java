/*
 * Answers the Firebase Installations and Remote Config REST calls from memory: any project is
 * accepted, registered installation ids last only as long as the process, every fetch returns the
 * whole remote-config.json template with state UPDATE, and the refresh and auth tokens it hands
 * out are random strings that no later request checks.
 */
package stubserver;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.util.*;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the two Firebase backends that the splash's Remote Config fetch reaches (firebase-config 21.5.0):
 *   /firebase/installations/v1/projects/P/installations                     Firebase Installations: registers an
 *                                                                           installation (body {"fid",...}, may be gzip)
 *   /firebase/installations/v1/projects/P/installations/FID/authTokens:generate   a new auth token for it
 *   /firebase/remoteconfig/v1/projects/N/namespaces/NS:fetch                Remote Config fetch: the template of
 *                                                                           remote-config.json as "entries"
 * Runs and tests route https://firebaseinstallations.googleapis.com/ and https://firebaseremoteconfig.googleapis.com/
 * here (the app's settings firebase_installations_base_url and firebase_remote_config_base_url).
 */
final class Firebase {
    private static final ObjectMapper JSON = Main.JSON;

    /** The Remote Config template's values (key -> string value), from remote-config.json. */
    private final Map<String, String> template;
    private final Set<String> installations = new HashSet<>();

    @SuppressWarnings("unchecked")
    Firebase() throws Exception {
        try (InputStream in = Firebase.class.getResourceAsStream("/remote-config.json")) {
            template = new LinkedHashMap<>();
            ((Map<String, Object>) JSON.readValue(in, Map.class)).forEach((k, v) -> template.put(k, String.valueOf(v)));
        }
    }

    void register(HttpServer server) {
        server.createContext("/firebase/installations", ex -> Main.handle(ex, () -> installations(ex)));
        server.createContext("/firebase/remoteconfig", ex -> Main.handle(ex, () -> fetch(ex)));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> body(HttpExchange ex) throws Exception {
        InputStream in = ex.getRequestBody();
        if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
        byte[] b = in.readAllBytes();
        return b.length == 0 ? Map.of() : JSON.readValue(b, Map.class);
    }

    private static Map<String, Object> token() {
        return Map.of("token", "fis-" + UUID.randomUUID(), "expiresIn", "604800s");
    }

    private void installations(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath().replaceFirst("^/firebase/installations/v1/", "");
        if (!ex.getRequestMethod().equals("POST")) { Main.send(ex, 405, "text/plain", "POST only"); return; }
        Map<String, Object> body = body(ex);
        if (path.matches("projects/[^/]+/installations")) {
            String fid = String.valueOf(body.get("fid"));
            synchronized (installations) { installations.add(fid); }
            Log.info("firebase installation " + fid + " registered for app " + body.get("appId"));
            Main.sendJson(ex, 200, Map.of("name", path + "/" + fid, "fid", fid,
                    "refreshToken", "refresh-" + UUID.randomUUID(), "authToken", token()));
        } else if (path.matches("projects/[^/]+/installations/[^/]+/authTokens:generate")) {
            String fid = path.split("/")[3];
            boolean known;
            synchronized (installations) { known = installations.contains(fid); }
            if (!known) { Main.sendJson(ex, 404, Map.of("error", Map.of("code", 404, "message", "Unknown installation"))); return; }
            Main.sendJson(ex, 200, token());
        } else {
            Main.sendJson(ex, 404, Map.of("error", Map.of("code", 404, "message", "Not found")));
        }
    }

    private void fetch(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        if (!ex.getRequestMethod().equals("POST") || !path.matches("/firebase/remoteconfig/v1/projects/[^/]+/namespaces/[^/]+:fetch")) {
            Main.sendJson(ex, 404, Map.of("error", Map.of("code", 404, "message", "Not found")));
            return;
        }
        Map<String, Object> body = body(ex);
        Log.info("remote config fetch for " + body.get("packageName") + " (installation " + body.get("appInstanceId") + ")");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("state", "UPDATE");
        out.put("entries", template);
        out.put("templateVersion", "1");
        Main.sendJson(ex, 200, out);
    }
}
