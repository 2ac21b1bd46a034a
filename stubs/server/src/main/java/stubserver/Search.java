/*
 * Computes search, facet, suggestion and similar-product answers in memory from the store's
 * products, with no index and no relevance ranking. Matching keeps unhidden products whose joined
 * name, sku, brand, category, color and short description contain every query word. Results keep
 * the store's iteration order unless a price sort is given. The static applyFilters and
 * aggregations methods filter and bucket products for products(filter_string).
 */
package stubserver;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.stream.Collectors;

import static stubserver.M.*;

/**
 * The REST search service over the store's catalog: GET search?query=&page=&size=[&field=value ...],
 * search/filter?query=, search/suggestion?query=, search/similar-products?id= (shapes of the app's
 * com.dralavel.remote.product.dto search DTOs). Also the filter and facet logic that products(filter_string) uses.
 */
final class Search {
    /** Filterable fields: search field name, label, product key (attributes.* for specs). */
    static final String[][] FACETS = {
            {"Brand", "Brand", "brand"},
            {"Color", "Color", "color"},
            {"Storage", "Storage", "attributes.storage"},
            {"RAM", "RAM", "attributes.ram"},
            {"Category", "Category", "category"},
    };
    private final Store s;

    Search(Store store) { this.s = store; }

    Object handle(String path, String rawQuery) {
        Map<String, List<String>> q = params(rawQuery);
        String query = first(q, "query");
        // The base URL may end in /search/ with the app's paths search, search/filter, ... under it.
        if (path.startsWith("/search/search")) path = path.substring("/search".length());
        return switch (path) {
            case "/search" -> search(query, q);
            case "/search/filter" -> filter(query);
            case "/search/suggestion" -> suggestion(query);
            case "/search/similar-products" -> similar(first(q, "id"));
            default -> null;
        };
    }

    static Map<String, List<String>> params(String raw) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        if (raw == null) return m;
        for (String p : raw.split("&")) {
            if (p.isEmpty()) continue;
            int i = p.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? p : p.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8);
            m.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return m;
    }

    static String first(Map<String, List<String>> q, String k) {
        List<String> l = q.get(k);
        return l == null || l.isEmpty() ? null : l.get(0);
    }

    static Object field(Map<String, Object> p, String key) {
        if (key.equals("category")) {
            // The category key always gives null here, so category facets and filters go through
            // categoryName and the category branch of applyFilters instead.
            return null;
        }
        if (key.startsWith("attributes.")) return map(p.get("attributes")).get(key.substring(11));
        return p.get(key);
    }

    String categoryName(Map<String, Object> p) {
        List<Object> ids = list(p.get("category_ids"));
        if (ids.isEmpty()) return null;
        Map<String, Object> c = s.categoryById(intv(ids.get(ids.size() - 1)));
        return c == null ? null : str(c, "name");
    }

    String value(Map<String, Object> p, String key) {
        return key.equals("category") ? categoryName(p) : str(field(p, key));
    }

    List<Map<String, Object>> matching(String query) {
        List<Map<String, Object>> out = new ArrayList<>();
        String needle = query == null ? "" : query.toLowerCase(Locale.ROOT).trim();
        for (Map<String, Object> p : s.productsBySku.values()) {
            if (bool(p.get("hidden"))) continue;
            String hay = (str(p, "name") + " " + str(p, "sku") + " " + str(p, "brand") + " " + categoryName(p) + " "
                    + str(p, "color") + " " + str(p, "short_description")).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : needle.split("\\s+")) if (!w.isEmpty() && !hay.contains(w)) all = false;
            if (all) out.add(p);
        }
        return out;
    }

    Map<String, Object> item(Map<String, Object> p) {
        double price = dbl(p.get("price")), fin = Store.finalPrice(p);
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", str(p, "id"));
        v.put("sku", str(p, "sku"));
        v.put("title", str(p, "name"));
        v.put("url_key", str(p, "url_key"));
        v.put("url", s.base + "/" + p.get("url_key") + ".html");
        v.put("price", price);
        v.put("sale_price", fin);
        v.put("minPrice", fin);
        v.put("maxPrice", price);
        v.put("image_link", str(p, "image"));
        v.put("smallimage_link", str(p, "image"));
        v.put("in_stock", Store.stock(p) > 0);
        v.put("Brand", str(p, "brand"));
        v.put("Color", str(p, "color"));
        v.put("Storage", str(map(p.get("attributes")).get("storage")));
        v.put("RAM", str(map(p.get("attributes")).get("ram")));
        v.put("Category", categoryName(p));
        v.put("category_ids", list(p.get("category_ids")).stream().map(M::str).collect(Collectors.toList()));
        // Every item carries the same fixed created_at value, whatever the product.
        v.put("created_at", "2026-01-01 00:00:00");
        return v;
    }

    Map<String, Object> search(String query, Map<String, List<String>> q) {
        int page = Math.max(1, intv(Objects.requireNonNullElse(first(q, "page"), "1")));
        int size = Math.max(1, intv(Objects.requireNonNullElse(first(q, "size"), "14")));
        List<Map<String, Object>> found = matching(query);
        Map<String, Object> filters = new LinkedHashMap<>();
        String sort = null;
        for (Map.Entry<String, List<String>> e : q.entrySet()) {
            String v = e.getValue().isEmpty() ? "" : e.getValue().get(0);
            List<String> given = e.getValue().stream().filter(x -> !x.isEmpty()).collect(Collectors.toList());
            // A sort comes as sort=<value> (empty: none chosen; the search results list always sends it) or as a
            // value relevance, price:asc or price:desc (the app's fixed sort keys).
            if (e.getKey().equals("sort")) { if (!v.isEmpty()) sort = v; }
            else if (v.matches("relevance|price:(asc|desc)")) sort = v;
            // A price range comes as two entries price=<min>&price=<max> (an empty min: no lower bound).
            else if (e.getKey().equals("price") && e.getValue().size() == 2) filters.put("price", List.of(e.getValue().get(0) + "-" + e.getValue().get(1)));
            // Parameters with an empty value select nothing.
            else if (!List.of("query", "page", "size").contains(e.getKey()) && !given.isEmpty()) filters.put(e.getKey(), given);
        }
        found = applyFilters(found, filters);
        if (sort != null && sort.startsWith("price")) {
            Comparator<Map<String, Object>> cmp = Comparator.comparingDouble(Store::finalPrice);
            found.sort(sort.endsWith("desc") ? cmp.reversed() : cmp);
        }
        // skuSearch is true only when the trimmed query is exactly a known sku, not a partial one.
        boolean skuSearch = query != null && s.productsBySku.containsKey(query.trim());
        List<Object> items = found.stream().skip((long) (page - 1) * size).limit(size).map(p -> {
            Map<String, Object> v = item(p);
            double price = dbl(p.get("price")), fin = Store.finalPrice(p);
            v.put("discount_percentage", price == 0 ? 0.0 : round((price - fin) * 100 / price));
            v.put("stock_status", Store.stock(p) > 0 ? "IN_STOCK" : "OUT_OF_STOCK");
            v.put("has_customizable", !list(p.get("options")).isEmpty());
            // The status is always the string "1", and has_customizable only reflects whether the
            // product has a non-empty options list.
            v.put("status", "1");
            return v;
        }).collect(Collectors.toList());
        return m("items", items, "page", page, "size", size, "sku_search", skuSearch, "skuSearch", skuSearch, "total", found.size());
    }

    Map<String, Object> filter(String query) {
        List<Map<String, Object>> found = matching(query);
        List<Object> data = new ArrayList<>();
        for (String[] f : FACETS) {
            Map<String, Integer> counts = new TreeMap<>();
            for (Map<String, Object> p : found) {
                String v = value(p, f[2]);
                if (v != null && !v.isEmpty()) counts.merge(v, 1, Integer::sum);
            }
            if (counts.isEmpty()) continue;
            List<Object> cs = new ArrayList<>();
            counts.forEach((k, n) -> cs.add(m("count", n, "highlighted", k, "value", k)));
            data.add(m("field_name", f[0], "label", f[1], "is_numeric_filter", false, "sampled", false, "counts", cs,
                    "stats", m("total_values", counts.size())));
        }
        if (!found.isEmpty()) {
            DoubleSummaryStatistics st = found.stream().mapToDouble(Store::finalPrice).summaryStatistics();
            data.add(m("field_name", "price", "label", "Price", "is_numeric_filter", true, "sampled", false, "counts", List.of(),
                    "stats", m("min", st.getMin(), "max", st.getMax(), "avg", round(st.getAverage()), "sum", round(st.getSum()), "total_values", (int) st.getCount())));
        }
        return m("status", true, "message", "Success", "data", data);
    }

    Map<String, Object> suggestion(String query) {
        List<Map<String, Object>> found = matching(query);
        Set<String> cats = new LinkedHashSet<>();
        for (Map<String, Object> p : found) { String c = categoryName(p); if (c != null) cats.add(c); }
        List<Object> products = found.stream().limit(6).map(p -> {
            Map<String, Object> v = item(p);
            double price = dbl(p.get("price")), fin = Store.finalPrice(p);
            v.put("discount_percentage", String.valueOf(price == 0 ? 0.0 : round((price - fin) * 100 / price)));
            v.put("status", 1.0);
            // The product_type is always simple here, whatever options the product has.
            v.put("attributes", m("brand", str(p, "brand"), "product_category", categoryName(p), "product_type", "simple"));
            return v;
        }).collect(Collectors.toList());
        List<Object> sentences = found.stream().limit(5).map(p -> str(p, "name")).collect(Collectors.toList());
        return m("status", true, "message", "Success", "data", m("category", new ArrayList<>(cats), "products", products, "suggestionSentance", sentences));
    }

    Map<String, Object> similar(String id) {
        Map<String, Object> p = id == null ? null : s.productById(intv(id));
        if (p == null && id != null) p = s.productsBySku.get(id);
        if (p == null) return m("status", false, "message", "Product not found", "data", List.of());
        List<Object> out = new ArrayList<>();
        Set<Object> cats = new HashSet<>(list(p.get("category_ids")));
        for (Map<String, Object> x : s.productsBySku.values()) {
            if (x == p || bool(x.get("hidden")) || Collections.disjoint(cats, list(x.get("category_ids")))) continue;
            double price = dbl(x.get("price")), fin = Store.finalPrice(x);
            out.add(m("id", str(x, "id"), "sku", str(x, "sku"), "title", str(x, "name"), "url_key", str(x, "url_key"),
                    "url", s.base + "/" + x.get("url_key") + ".html", "price", price, "sale_price", fin,
                    "discount_percentage", price == 0 ? 0.0 : round((price - fin) * 100 / price),
                    "image_link", str(x, "image"), "smallimage_link", str(x, "image"), "in_stock", Store.stock(x) > 0,
                    "stockStatus", Store.stock(x) > 0 ? "IN_STOCK" : "OUT_OF_STOCK", "brand", str(x, "brand"), "color", str(x, "color"),
                    "category", categoryName(x), "category__ids", list(x.get("category_ids")).stream().map(M::str).collect(Collectors.toList()),
                    "status", 1.0, "attributes", m("brand", str(x, "brand"), "product_category", categoryName(x), "product_type", "simple"),
                    // the same values under the names of the app's written-out serializer of this DTO
                    "Brand", str(x, "brand"), "Color", str(x, "color"), "Category", categoryName(x),
                    "category_ids", list(x.get("category_ids")).stream().map(M::str).collect(Collectors.toList()),
                    "stock_status", Store.stock(x) > 0 ? "IN_STOCK" : "OUT_OF_STOCK"));
        }
        return m("status", true, "message", "Success", "data", out);
    }

    // ------------------------------------------------------------------ shared with products(filter_string)

    static final Map<String, String> CODES = Map.of("brand", "brand", "color", "color", "storage", "attributes.storage",
            "ram", "attributes.ram", "Brand", "brand", "Color", "color", "Storage", "attributes.storage", "RAM", "attributes.ram");

    /** filter_string: a JSON object {code: value | [values] | {from,to}} or "code=value&..."; price ranges as "a-b" or "a_b". */
    static List<Map<String, Object>> applyFilters(List<Map<String, Object>> products, String filterString) {
        if (filterString == null || filterString.isBlank() || filterString.equals("{}")) return products;
        Map<String, Object> f = new LinkedHashMap<>();
        try {
            f = map(new ObjectMapper().readValue(filterString, Map.class));
        } catch (Exception e) {
            for (Map.Entry<String, List<String>> x : params(filterString).entrySet()) f.put(x.getKey(), x.getValue());
        }
        return applyFilters(products, f);
    }

    static List<Map<String, Object>> applyFilters(List<Map<String, Object>> products, Map<String, Object> f) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : products) {
            boolean ok = true;
            for (Map.Entry<String, Object> e : f.entrySet()) {
                String code = e.getKey();
                Object want = e.getValue();
                if (want instanceof Map<?, ?> mm && (mm.containsKey("eq") || mm.containsKey("in"))) want = mm.containsKey("eq") ? mm.get("eq") : mm.get("in");
                List<Object> wants = want instanceof List ? list(want) : new ArrayList<>(List.of(want == null ? "" : want));
                if (wants.isEmpty()) continue;
                if (code.equalsIgnoreCase("price")) {
                    double v = Store.finalPrice(p);
                    boolean any = false;
                    for (Object w : wants) {
                        double from = 0, to = Double.MAX_VALUE;
                        if (w instanceof Map<?, ?> r) {
                            if (map(r).get("from") != null) from = dbl(map(r).get("from"));
                            if (map(r).get("to") != null && !str(map(r).get("to")).isEmpty()) to = dbl(map(r).get("to"));
                        } else {
                            String[] parts = str(w).split("[-_,]");
                            if (parts.length > 0 && !parts[0].isEmpty()) from = dbl(parts[0]);
                            if (parts.length > 1 && !parts[1].isEmpty()) to = dbl(parts[1]);
                        }
                        if (v >= from && v <= to) any = true;
                    }
                    ok &= any;
                } else if (code.equals("category_id") || code.equals("Category") || code.equals("category")) {
                    Set<String> ids = list(p.get("category_ids")).stream().map(M::str).collect(Collectors.toSet());
                    boolean any = false;
                    for (Object w : wants) if (ids.contains(str(w))) any = true;
                    // Only numeric values are checked against category ids. A filter whose values
                    // are all non-numeric, such as category names, lets every product through.
                    ok &= any || wants.stream().allMatch(w -> !str(w).matches("\\d+"));
                } else {
                    String key = CODES.getOrDefault(code, code);
                    String v = str(field(p, key));
                    boolean any = false;
                    for (Object w : wants) for (String part : str(w).split(",")) if (part.trim().equalsIgnoreCase(v)) any = true;
                    ok &= any;
                }
            }
            if (ok) out.add(p);
        }
        return out;
    }

    /** products.aggregations: one per facet with counts over the given products. */
    static List<Object> aggregations(List<Map<String, Object>> products, String catId) {
        List<Object> out = new ArrayList<>();
        String[][] codes = {{"brand", "Brand", "brand"}, {"color", "Color", "color"}, {"storage", "Storage", "attributes.storage"}, {"ram", "RAM", "attributes.ram"}};
        for (String[] c : codes) {
            Map<String, Integer> counts = new TreeMap<>();
            for (Map<String, Object> p : products) {
                String v = str(field(p, c[2]));
                if (v != null && !v.isEmpty()) counts.merge(v, 1, Integer::sum);
            }
            if (counts.isEmpty()) continue;
            List<Object> opts = new ArrayList<>();
            counts.forEach((k, n) -> opts.add(m("count", n, "label", k, "value", k, "__typename", "AggregationOption")));
            out.add(m("attribute_code", c[0], "label", c[1], "count", opts.size(), "options", opts, "__typename", "Aggregation"));
        }
        if (!products.isEmpty()) {
            List<Object> opts = new ArrayList<>();
            double max = products.stream().mapToDouble(Store::finalPrice).max().orElse(0);
            // The bucket step comes from the highest final price. For a maximum of 1200 the step
            // is 500, which gives the buckets 0-500, 500-1000 and 1000-1500. A bucket is kept only
            // when at least one product falls inside it, counting the lower bound but not the
            // upper one.
            double step = max <= 500 ? 100 : max <= 2000 ? 500 : 1000;
            for (double from = 0; from <= max; from += step) {
                final double lo = from, hi = from + step;
                long n = products.stream().filter(p -> Store.finalPrice(p) >= lo && Store.finalPrice(p) < hi).count();
                if (n > 0) opts.add(m("count", (int) n, "label", (int) lo + "-" + (int) hi, "value", (int) lo + "_" + (int) hi, "__typename", "AggregationOption"));
            }
            out.add(m("attribute_code", "price", "label", "Price", "count", opts.size(), "options", opts, "__typename", "Aggregation"));
        }
        return out;
    }
}
