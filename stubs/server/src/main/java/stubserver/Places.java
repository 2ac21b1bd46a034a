/*
 * Answers Places lookups from the store's seed list, not Google's data: autocomplete keeps places
 * whose name and address contain every lowercased input word, blank input gives no predictions,
 * and an unknown details id gives a 404.
 */
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.util.*;

import static stubserver.M.*;

/**
 * Stand-in for Google's Places service (the app's PlacesClient stand-in in stubs/android asks here), answered from
 * the seed's "places" list:
 *   GET /places/autocomplete?input=TEXT&countries=QA   {"predictions":[{"place_id","full_text"}]}: the places whose
 *                                                     name or address holds every word of TEXT, in those countries
 *   GET /places/details/ID                            {"place_id","name","address","latitude","longitude"}
 */
final class Places {
    private final Store store;

    Places(Store store) { this.store = store; }

    void register(HttpServer server) {
        server.createContext("/places", ex -> Main.handle(ex, () -> {
            String path = ex.getRequestURI().getPath().replaceFirst("^/places/?", "");
            Log.info("places " + ex.getRequestURI());
            List<Map<String, Object>> places;
            synchronized (store) { places = maps(store.seed.get("places")); }
            if (path.equals("autocomplete")) {
                Map<String, String> q = Main.query(ex);
                String[] words = q.getOrDefault("input", "").toLowerCase(Locale.ROOT).trim().split("\\s+");
                List<String> countries = q.getOrDefault("countries", "").isEmpty() ? List.of() : List.of(q.get("countries").split(","));
                List<Map<String, Object>> predictions = new ArrayList<>();
                for (Map<String, Object> p : places) {
                    String text = (str(p, "name") + ", " + str(p, "address")).toLowerCase(Locale.ROOT);
                    if (!countries.isEmpty() && !countries.contains(str(p, "country_code"))) continue;
                    if (words[0].isEmpty() || !Arrays.stream(words).allMatch(text::contains)) continue;
                    predictions.add(Map.of("place_id", str(p, "id"), "full_text", str(p, "name") + ", " + str(p, "address")));
                }
                Main.sendJson(ex, 200, Map.of("predictions", predictions));
                return;
            }
            String id = path.replaceFirst("^details/", "");
            for (Map<String, Object> p : places) {
                if (id.equals(str(p, "id"))) {
                    Main.sendJson(ex, 200, Map.of("place_id", id, "name", str(p, "name"), "address", str(p, "address"),
                            "latitude", p.get("latitude"), "longitude", p.get("longitude")));
                    return;
                }
            }
            Main.sendJson(ex, 404, Map.of("status", "NOT_FOUND", "message", "No place " + id));
        }));
    }
}
