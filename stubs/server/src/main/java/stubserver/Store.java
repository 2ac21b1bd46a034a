/*
 * Keeps the shop backend's data in memory: load reads seed.json from the classpath, puts this
 * server's local base URL in place of {{BASE}}, and indexes products by SKU, while plain maps hold
 * sign-in tokens, one-time codes, carts, pickup forms and the other state that requests change.
 * The view methods copy the stored maps into the shapes that the app's queries select, and some
 * fields hold functions of the query's arguments (orders, reviews, wishlist pages, cross-sells,
 * payment methods) rather than ready values. A cart goes from newCart or customerCart through
 * addToCart and the price methods (subtotal, couponDiscount, shippingAmount, totals) to
 * placeOrder. placeOrder stores the order, lowers each product's qty, takes the used reward points
 * and store credit from the customer, and marks the cart inactive. Calling load again discards
 * every change and restarts ids at 1000.
 */
package stubserver;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;

import static stubserver.M.*;

/**
 * The in-memory store: seed data from seed.json (catalog, customers, CMS, stores, coupons ...) and the state
 * that the operations change (tokens, OTPs, carts, orders, wishlists ...). Views give the objects in the
 * shape that the app's operations select.
 */
final class Store {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    final String base;
    final Random random = new SecureRandom();
    Map<String, Object> seed;
    Map<String, Map<String, Object>> productsBySku;
    List<Map<String, Object>> categories;
    List<Map<String, Object>> customers;
    List<Map<String, Object>> orders;
    List<Map<String, Object>> reviews;
    List<Map<String, Object>> notifications;
    Map<String, Integer> tokens;
    Map<String, String> otps;
    Map<String, Map<String, Object>> carts;
    Map<Integer, List<Integer>> recentlyViewed;
    Map<String, List<Integer>> compare;
    Map<String, List<Integer>> savedForLater;
    Map<String, Map<String, Object>> pickupForms;
    int nextId;

    Store(int port) throws Exception {
        base = "http://localhost:" + port;
        load();
    }

    /** (Re)loads the seed data and forgets every change (POST /reset). */
    void load() throws Exception {
        productsBySku = new LinkedHashMap<>();
        tokens = new HashMap<>();
        otps = new HashMap<>();
        carts = new LinkedHashMap<>();
        recentlyViewed = new HashMap<>();
        compare = new HashMap<>();
        savedForLater = new HashMap<>();
        pickupForms = new HashMap<>();
        nextId = 1000;
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            String text = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)
                    .replace("{{BASE}}", base);
            seed = map(new ObjectMapper().readValue(text, Map.class));
        }
        for (Map<String, Object> p : maps(seed.get("products"))) productsBySku.put(str(p, "sku"), p);
        categories = maps(seed.get("categories"));
        customers = maps(seed.get("customers"));
        orders = maps(seed.get("orders"));
        reviews = maps(seed.get("reviews"));
        notifications = maps(seed.get("notifications"));
        for (Map<String, Object> c : customers) {
            c.putIfAbsent("addresses", new ArrayList<>());
            c.putIfAbsent("wishlist", new ArrayList<>());
            c.putIfAbsent("saved_cards", new ArrayList<>());
            c.putIfAbsent("reward_history", new ArrayList<>());
        }
    }

    int newId() { return ++nextId; }

    String newToken() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) sb.append("abcdefghijklmnopqrstuvwxyz0123456789".charAt(random.nextInt(36)));
        return sb.toString();
    }

    static String now() { return LocalDateTime.now().format(TS); }

    Map<String, Object> seedMap(String key) { return map(seed.get(key)); }

    // ---------------------------------------------------------------- customers and sign-in

    /** The customer whose e-mail or mobile number (with or without country code) is value. */
    Map<String, Object> customerByLogin(String value) {
        if (value == null || value.isBlank()) return null;
        String d = digits(value);
        for (Map<String, Object> c : customers) {
            if (value.equalsIgnoreCase(str(c, "email"))) return c;
            String mob = digits(str(c, "mobile_number"));
            if (!d.isEmpty() && !mob.isEmpty() && d.length() >= 8 && (d.endsWith(mob) || mob.endsWith(d))) return c;
        }
        return null;
    }

    Map<String, Object> customerById(int id) {
        for (Map<String, Object> c : customers) if (intv(c.get("id")) == id) return c;
        return null;
    }

    Map<String, Object> customerByToken(String token) {
        if (token == null) return null;
        Integer id = tokens.get(token);
        return id == null ? null : customerById(id);
    }

    /** A new 4-digit code for value, written to the log (the OTP is sent nowhere else). */
    String sendOtp(String value, String purpose) {
        String code = String.format("%04d", random.nextInt(10000));
        otps.put(key(value), code);
        Log.info("OTP " + purpose + " for " + value + ": " + code);
        return code;
    }

    boolean checkOtp(String value, String otp) {
        String code = otps.get(key(value));
        if (code == null || !code.equals(otp)) return false;
        otps.remove(key(value));
        return true;
    }

    static String key(String value) {
        String d = digits(value);
        return value != null && value.contains("@") ? value.toLowerCase() : d.length() > 8 ? d.substring(d.length() - 8) : d;
    }

    String login(Map<String, Object> c) {
        String token = newToken();
        tokens.put(token, intv(c.get("id")));
        return token;
    }

    Map<String, Object> customerView(Map<String, Object> c) {
        Map<String, Object> v = new LinkedHashMap<>(c);
        v.put("__typename", "Customer");
        v.remove("password");
        v.put("id", intv(c.get("id")));
        // Every customer has a Tap customer id (the app's reader of GetUserSavedAddress requires it).
        if (c.get("tapcustomerid") == null) v.put("tapcustomerid", String.format("cus_TS%04d", intv(c.get("id"))));
        v.put("mobile_number_data", phoneData(str(c, "mobile_number")));
        v.put("qarRewardPoints", List.of(m("total_rewarded", str(dbl(c.get("points"))), "total_qar_rewarded", str(pointsToQar(dbl(c.get("points")))))));
        v.put("caldeza_point", str(intv(c.get("points"))));
        v.put("caldeza_qar_point", str(pointsToQar(dbl(c.get("points")))));
        v.put("addresses", maps(c.get("addresses")).stream().map(a -> addressView(a, c)).collect(Collectors.toList()));
        v.put("wishlists", List.of(wishlistView(c)));
        v.put("orders", (java.util.function.Function<Map<String, Object>, Object>) args -> ordersOf(c, args));
        v.put("is_subscribed", false);
        if (v.get("caldeza_memberId") == null) v.put("caldeza_memberId", "");
        return v;
    }

    static double pointsToQar(double points) { return round(points / 10.0); }

    Map<String, Object> phoneData(String number) {
        String n = number == null ? "" : number;
        String cc = "+974";
        String local = digits(n);
        if (n.startsWith("+") && local.length() > 8) { cc = "+" + local.substring(0, local.length() - 8); local = local.substring(local.length() - 8); }
        return m("country_code", cc, "country_alpha_code", "QA", "number", local, "country_name", "Qatar",
                "country_flag", base + "/media/flag-qa.png");
    }

    // ---------------------------------------------------------------- addresses

    Map<String, Object> addressView(Map<String, Object> a, Map<String, Object> c) {
        Map<String, Object> v = new LinkedHashMap<>(a);
        v.put("__typename", "CustomerAddress");
        String regionCode = str(a, "region_code");
        Map<String, Object> region = regionByCode(regionCode);
        v.put("region", m("region", region == null ? str(a, "region_name") : str(region, "name"), "region_code", regionCode,
                "region_id", region == null ? 0 : intv(region.get("id"))));
        v.putIfAbsent("region_name", region == null ? null : str(region, "name"));
        v.put("country_name", "Qatar");
        v.put("telephone_number_data", phoneData(str(a, "telephone")));
        v.put("alternate_number_data", phoneData(str(a, "alternate_number")));
        v.put("default_shipping", bool(a.get("default_shipping")));
        v.put("default_billing", bool(a.get("default_billing")));
        v.putIfAbsent("postcode", null);
        v.putIfAbsent("other_instructions", null);
        v.putIfAbsent("alternate_number", null);
        v.putIfAbsent("new_address_city", null);
        return v;
    }

    Map<String, Object> regionByCode(String code) {
        if (code == null) return null;
        for (Map<String, Object> r : maps(seed.get("regions")))
            if (code.equalsIgnoreCase(str(r, "code")) || code.equals(str(r, "id")) || code.equalsIgnoreCase(str(r, "name"))) return r;
        return null;
    }

    /** An address as written by the app's inputs (street list, region as code or {region_code}). */
    Map<String, Object> addressFromInput(Map<String, Object> in, Map<String, Object> into) {
        Map<String, Object> a = into == null ? new LinkedHashMap<>() : into;
        for (String k : List.of("firstname", "lastname", "street", "city", "new_address_city", "postcode", "country_code",
                "region_name", "telephone", "alternate_number", "other_instructions", "latitude", "longitude")) {
            if (in.containsKey(k) && (into == null || in.get(k) != null)) a.put(k, in.get(k));
        }
        if (in.get("type_of_address") != null) a.put("type_of_address", intv(in.get("type_of_address")));
        Object region = in.get("region");
        if (region instanceof Map<?, ?> r) {
            Object code = map(r).get("region_code");
            if (code == null) code = map(r).get("region_id");
            if (code != null) a.put("region_code", str(code));
            if (map(r).get("region") != null) a.put("region_name", str(map(r).get("region")));
        } else if (region != null) a.put("region_code", str(region));
        if (a.get("street") instanceof String s) a.put("street", new ArrayList<>(List.of(s)));
        a.putIfAbsent("country_code", "QA");
        if (a.get("latitude") != null) a.put("latitude", dbl(a.get("latitude")));
        if (a.get("longitude") != null) a.put("longitude", dbl(a.get("longitude")));
        return a;
    }

    // ---------------------------------------------------------------- catalog

    Map<String, Object> productById(int id) {
        for (Map<String, Object> p : productsBySku.values()) if (intv(p.get("id")) == id) return p;
        return null;
    }

    Map<String, Object> productByUrlKey(String urlKey) {
        for (Map<String, Object> p : productsBySku.values()) if (Objects.equals(urlKey, p.get("url_key"))) return p;
        return null;
    }

    Map<String, Object> categoryById(int id) {
        for (Map<String, Object> c : categories) if (intv(c.get("id")) == id) return c;
        return null;
    }

    List<Map<String, Object>> productsInCategory(int catId) {
        Set<Integer> ids = new HashSet<>();
        collectCategory(catId, ids);
        // a brand's category (its "brand" field) holds that brand's products
        Set<Object> brands = new HashSet<>();
        for (Map<String, Object> c : categories) if (ids.contains(intv(c.get("id"))) && c.get("brand") != null) brands.add(c.get("brand"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : productsBySku.values()) {
            if (bool(p.get("hidden"))) continue;
            if (brands.contains(p.get("brand"))) { out.add(p); continue; }
            for (Object c : list(p.get("category_ids"))) if (ids.contains(intv(c))) { out.add(p); break; }
        }
        return out;
    }

    void collectCategory(int id, Set<Integer> into) {
        if (!into.add(id)) return;
        for (Map<String, Object> c : categories) if (intv(c.get("parent_id")) == id) collectCategory(intv(c.get("id")), into);
    }

    static double finalPrice(Map<String, Object> p) {
        double price = dbl(p.get("price"));
        Object sp = p.get("special_price");
        return sp != null && dbl(sp) > 0 && dbl(sp) < price ? dbl(sp) : price;
    }

    static int stock(Map<String, Object> p) { return intv(p.get("qty")); }

    static Map<String, Object> img(String url, String label) { return m("url", url, "label", label, "position", 1); }

    Map<String, Object> priceRange(Map<String, Object> p) {
        double price = dbl(p.get("price")), fin = finalPrice(p);
        Map<String, Object> discount = m("amount_off", round(price - fin), "percent_off", price == 0 ? 0.0 : round((price - fin) * 100 / price));
        Map<String, Object> min = m("regular_price", money(price), "final_price", money(fin), "discount", discount);
        return m("minimum_price", min, "maximum_price", new LinkedHashMap<>(min));
    }

    /** A product with every field that the app's product selections ask for. */
    Map<String, Object> productView(Map<String, Object> p) {
        Map<String, Object> v = new LinkedHashMap<>();
        String sku = str(p, "sku");
        int id = intv(p.get("id"));
        boolean configurable = p.get("variants") != null;
        String image = str(p, "image");
        v.put("__typename", configurable ? "ConfigurableProduct" : "SimpleProduct");
        v.put("id", id);
        v.put("uid", Base64.getEncoder().encodeToString(String.valueOf(id).getBytes()));
        v.put("sku", sku);
        v.put("name", str(p, "name"));
        v.put("url_key", str(p, "url_key"));
        v.put("share_url", base + "/" + str(p, "url_key") + ".html");
        v.put("stock_status", stock(p) > 0 ? "IN_STOCK" : "OUT_OF_STOCK");
        v.put("new_from_date", "");
        v.put("new_to_date", "");
        v.put("special_price", p.get("special_price") == null ? null : dbl(p.get("special_price")));
        v.put("special_from_date", "");
        v.put("special_to_date", "");
        v.put("has_customizable", !list(p.get("options")).isEmpty());
        v.put("product_delivery_type", str(p, "delivery_type") == null ? "normalshipping" : str(p, "delivery_type"));
        v.put("delivery_type", v.get("product_delivery_type"));
        v.put("product_labeldata", p.get("label"));
        List<Map<String, Object>> rs = reviewsOf(sku);
        double avg = rs.stream().mapToDouble(r -> dbl(r.get("rating"))).average().orElse(0);
        v.put("product_review_count", String.valueOf(rs.size()));
        v.put("rating_aggregation_value", round(avg));
        v.put("rating_data", m("rating_aggregation_value", round(avg), "product_review_count", String.valueOf(rs.size())));
        List<Object> breakdown = new ArrayList<>();
        for (int star = 5; star >= 1; star--) {
            final int s = star;
            breakdown.add(m("label", String.valueOf(star), "value", String.valueOf(rs.stream().filter(r -> intv(r.get("rating")) == s).count())));
        }
        v.put("product_review_count_details", m("label", "Reviews", "value", String.valueOf(rs.size()), "breakdown", breakdown));
        v.put("rating_summary_data", List.of(m("rating_count", rs.size(), "rating_value", (int) Math.round(avg))));
        v.put("short_description", m("__typename", "ComplexTextValue", "html", str(p, "short_description")));
        v.put("description", m("__typename", "ComplexTextValue", "html", str(p, "description")));
        v.put("options", optionsView(p));
        v.put("attribute_set_id", 4);
        v.put("meta_title", str(p, "name"));
        v.put("meta_keyword", str(p, "name"));
        v.put("meta_description", str(p, "short_description"));
        v.put("manufacturer", brandId(str(p, "brand")));
        // color is an attribute option id (Int) in the app's adapters, as the configurable options' value_index.
        v.put("color", colorId(str(p, "color")));
        v.put("country_of_manufacture", p.getOrDefault("country_of_manufacture", ""));
        v.put("gift_message_available", "0");
        v.put("image", img(image, str(p, "name")));
        v.put("small_image", img(image, str(p, "name")));
        v.put("thumbnail", img(image, str(p, "name")));
        v.put("swatch_image", image);
        List<Object> gallery = new ArrayList<>();
        int pos = 1;
        for (Object g : list(p.get("gallery")).isEmpty() ? List.of((Object) image) : list(p.get("gallery")))
            gallery.add(m("url", str(g), "label", str(p, "name"), "position", pos++));
        v.put("media_gallery", gallery);
        List<Object> cats = new ArrayList<>();
        for (Object c : list(p.get("category_ids"))) {
            Map<String, Object> cat = categoryById(intv(c));
            if (cat != null) cats.add(categoryView(cat));
        }
        v.put("categories", cats);
        v.put("price_range", priceRange(p));
        v.put("price_tiers", List.of());
        v.put("price", m("regularPrice", m("amount", money(dbl(p.get("price"))))));
        v.put("am_available_for_wrapping", bool(p.get("giftwrap")) ? 1 : 0);
        v.put("delivered_by", p.getOrDefault("delivered_by", "Delivered in 2-3 days"));
        v.put("orderInTime", p.getOrDefault("order_in_time", null));
        v.put("deliveryfee", p.getOrDefault("deliveryfee", "15"));
        v.put("brand_warranty", p.get("brand") == null ? List.of() : List.of(m("brand_image", base + "/media/brand-" + str(p, "brand_url_key") + ".png",
                "content", "1 year " + str(p, "brand") + " warranty", "link_text", "Warranty details", "brand_name", str(p, "brand"))));
        v.put("product_short_label", p.get("short_label") == null ? List.of() : List.of(m("label", p.get("short_label"), "content", p.get("short_label"))));
        v.put("stores_available", bool(p.get("store_pickup")));
        v.put("store_pickup_enable", bool(p.get("store_pickup")));
        v.put("product_feature_image", image);
        v.put("caldezaPoints", List.of(String.valueOf((int) Math.floor(finalPrice(p)))));
        v.put("farm_icons", m("content", ""));
        v.put("brand_name", p.get("brand") == null ? null : m("brand_name", str(p, "brand"), "url_key", str(p, "brand_url_key"),
                "link_type", "brand", "link_id", str(p, "brand_url_key")));
        v.put("highlight", p.get("highlight") == null ? "" : p.get("highlight"));
        v.put("product_custom_attributes", specificationsJson(p));
        v.put("compare_product", true);
        v.put("weight", p.getOrDefault("weight", 1.0));
        // storage, screenSize and ram are attribute option ids (Int) in the app's adapters: the leading number here.
        for (String k : List.of("inTheBoxox", "modelNumber", "modelName", "suitableFor", "batteryBackupValue", "hardDiskValue", "ramMemory"))
            v.put(k, map(p.get("attributes")).get(k));
        for (String k : List.of("storage", "screenSize", "ram")) {
            String a = str(map(p.get("attributes")).get(k));
            v.put(k, a == null || !a.matches("\\d+.*") ? null : Integer.parseInt(a.replaceAll("^(\\d+).*", "$1")));
        }
        v.put("availableOffers", List.of());
        v.put("crosssell_products", (java.util.function.Function<Map<String, Object>, Object>) a -> crossSell(p));
        v.put("selected_variant_options", (java.util.function.Function<Map<String, Object>, Object>) a -> selectedVariant(p, str(a.get("url_key"))));
        v.put("reviews", (java.util.function.Function<Map<String, Object>, Object>) a -> reviewPage(sku, a));
        if (configurable) {
            v.put("configurable_options", p.get("configurable_options"));
            List<Object> variants = new ArrayList<>();
            for (Map<String, Object> var : maps(p.get("variants"))) {
                Map<String, Object> child = productsBySku.get(str(var, "sku"));
                if (child == null) continue;
                variants.add(m("attributes", var.get("attributes"), "product", productView(child)));
            }
            v.put("variants", variants);
        }
        return v;
    }

    Integer brandId(String name) {
        for (Map<String, Object> b : maps(seed.get("brands"))) if (Objects.equals(name, b.get("name"))) return intv(b.get("id"));
        return null;
    }

    /** The product page's specification groups ([{title, children: [{label, value}]}]): the seed's specs as one group. */
    String specificationsJson(Map<String, Object> p) {
        List<Object> rows = new ArrayList<>();
        map(p.get("specs")).forEach((k, val) -> rows.add(m("label", k, "value", str(val))));
        try {
            return new ObjectMapper().writeValueAsString(rows.isEmpty() ? List.of() : List.of(m("title", "Specifications", "children", rows)));
        } catch (Exception e) {
            return "[]";
        }
    }

    /** A colour's attribute option id: the configurable options' value_index for it, else a fixed id after those. */
    Integer colorId(String name) {
        if (name == null || name.isEmpty()) return null;
        Map<String, Integer> ids = new TreeMap<>();
        int next = 0;
        for (Map<String, Object> p : productsBySku.values())
            for (Map<String, Object> o : maps(p.get("configurable_options")))
                if ("color".equals(o.get("attribute_code")))
                    for (Map<String, Object> val : maps(o.get("values"))) {
                        ids.putIfAbsent(str(val, "label"), intv(val.get("value_index")));
                        next = Math.max(next, intv(val.get("value_index")));
                    }
        if (ids.containsKey(name)) return ids.get(name);
        TreeSet<String> others = new TreeSet<>();
        for (Map<String, Object> p : productsBySku.values()) if (str(p, "color") != null && !ids.containsKey(str(p, "color"))) others.add(str(p, "color"));
        return next + 1 + others.headSet(name).size();
    }

    String attributesJson(Map<String, Object> p) {
        try {
            // grouped as the app's compare screen reads them: {"group": {"attribute": "value"}}
            return new ObjectMapper().writeValueAsString(Map.of("General", map(p.get("specs"))));
        } catch (Exception e) {
            return "{}";
        }
    }

    List<Object> optionsView(Map<String, Object> p) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : maps(p.get("options"))) {
            Map<String, Object> v = new LinkedHashMap<>(o);
            v.put("__typename", "CustomizableDropDownOption");
            List<Object> values = new ArrayList<>();
            for (Map<String, Object> val : maps(o.get("value"))) {
                Map<String, Object> x = new LinkedHashMap<>(val);
                x.putIfAbsent("uid", Base64.getEncoder().encodeToString(("custom-option/" + o.get("option_id") + "/" + val.get("option_type_id")).getBytes()));
                x.putIfAbsent("final_price", val.get("price"));
                x.putIfAbsent("price_type", "FIXED");
                x.putIfAbsent("sku", str(p, "sku") + "-" + val.get("option_type_id"));
                values.add(x);
            }
            v.put("value", values);
            out.add(v);
        }
        return out;
    }

    List<Object> crossSell(Map<String, Object> p) {
        List<Object> out = new ArrayList<>();
        for (Object sku : list(p.get("crosssell"))) {
            Map<String, Object> x = productsBySku.get(str(sku));
            if (x != null) {
                Map<String, Object> v = productView(x);
                v.remove("crosssell_products");
                out.add(v);
            }
        }
        return out;
    }

    List<Object> selectedVariant(Map<String, Object> p, String urlKey) {
        for (Map<String, Object> var : maps(p.get("variants"))) {
            Map<String, Object> child = productsBySku.get(str(var, "sku"));
            if (child != null && Objects.equals(urlKey, child.get("url_key"))) {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> a : maps(var.get("attributes")))
                    out.add(m("attribute_id", a.get("attribute_id"), "value_index", a.get("value_index"), "label", a.get("label"), "code", a.get("code")));
                return out;
            }
        }
        return List.of();
    }

    Map<String, Object> categoryView(Map<String, Object> c) {
        Map<String, Object> v = new LinkedHashMap<>(c);
        v.put("__typename", "CategoryTree");
        v.put("uid", Base64.getEncoder().encodeToString(str(c, "id").getBytes()));
        v.putIfAbsent("is_anchor", 1);
        v.putIfAbsent("url_path", str(c, "url_key"));
        v.putIfAbsent("level", 2);
        v.putIfAbsent("display_mode", "PRODUCTS");
        v.putIfAbsent("default_sort_by", "position");
        v.putIfAbsent("description", "");
        v.putIfAbsent("image", null);
        v.putIfAbsent("sort_order", intv(c.get("position")));
        return v;
    }

    // ---------------------------------------------------------------- reviews

    List<Map<String, Object>> reviewsOf(String sku) {
        return reviews.stream().filter(r -> sku.equals(r.get("sku")) && intv(r.getOrDefault("status_id", 1)) == 1).collect(Collectors.toList());
    }

    Map<String, Object> reviewView(Map<String, Object> r) {
        Map<String, Object> p = productsBySku.get(str(r, "sku"));
        return m("__typename", "ProductReview", "id", str(r, "id"), "nickname", r.get("nickname"), "summary", r.get("summary"), "text", r.get("text"),
                "rating_value", intv(r.get("rating")), "average_rating", dbl(r.get("rating")) * 20, "rating", str(r, "rating"),
                "ratings_breakdown", List.of(m("name", "Rating", "value", str(r, "rating"))),
                "review_images", List.of(), "created_at", r.get("created_at"),
                "entity_pk_value", p == null ? null : str(p, "id"), "product_image", p == null ? null : p.get("image"),
                "product_name", p == null ? null : p.get("name"), "url_key", p == null ? null : p.get("url_key"),
                "status_id", str(r.getOrDefault("status_id", 1)));
    }

    Map<String, Object> reviewPage(String sku, Map<String, Object> args) {
        int size = args.get("pageSize") == null ? 10 : intv(args.get("pageSize"));
        int page = args.get("currentPage") == null ? 1 : Math.max(1, intv(args.get("currentPage")));
        List<Map<String, Object>> rs = reviewsOf(sku);
        List<Object> items = rs.stream().skip((long) (page - 1) * size).limit(size).map(this::reviewView).collect(Collectors.toList());
        return m("items", items, "page_info", m("current_page", page, "page_size", size, "total_pages", (rs.size() + size - 1) / size));
    }

    // ---------------------------------------------------------------- wishlist

    Map<String, Object> wishlistView(Map<String, Object> c) {
        List<Map<String, Object>> items = maps(c.get("wishlist"));
        List<Object> simple = new ArrayList<>();
        for (Map<String, Object> it : items) {
            Map<String, Object> p = productsBySku.get(str(it, "sku"));
            if (p != null) simple.add(m("__typename", "WishlistItem", "id", str(it, "id"), "product", productView(p)));
        }
        return m("__typename", "Wishlist", "id", str(c, "id"), "items_count", simple.size(), "items", simple,
                "items_v2", (java.util.function.Function<Map<String, Object>, Object>) a -> {
                    int size = a.get("pageSize") == null ? 20 : Math.max(1, intv(a.get("pageSize")));
                    int page = a.get("currentPage") == null ? 1 : Math.max(1, intv(a.get("currentPage")));
                    List<Object> pageItems = simple.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList());
                    return m("items", pageItems, "page_info", m("current_page", page, "page_size", size,
                            "total_pages", Math.max(1, (simple.size() + size - 1) / size)));
                });
    }

    // ---------------------------------------------------------------- carts

    Map<String, Object> newCart(Integer customerId) {
        String id = newToken();
        Map<String, Object> cart = new LinkedHashMap<>();
        cart.put("id", id);
        cart.put("customer_id", customerId);
        cart.put("items", new ArrayList<>());
        cart.put("active", true);
        carts.put(id, cart);
        return cart;
    }

    Map<String, Object> customerCart(Map<String, Object> c) {
        for (Map<String, Object> cart : carts.values())
            if (Objects.equals(cart.get("customer_id"), intv(c.get("id"))) && bool(cart.get("active"))) return cart;
        return newCart(intv(c.get("id")));
    }

    /** The cart a request names; a customer's cart only for that customer. */
    Map<String, Object> cart(String id, Map<String, Object> customer) {
        Map<String, Object> cart = id == null ? null : carts.get(id);
        if (cart == null || !bool(cart.get("active")))
            throw new Gql.Error("Could not find a cart with ID \"" + id + "\"", "graphql-no-such-entity");
        if (cart.get("customer_id") != null && (customer == null || intv(customer.get("id")) != intv(cart.get("customer_id"))))
            throw new Gql.Error("The current user cannot perform operations on cart \"" + id + "\"", "graphql-authorization");
        return cart;
    }

    Map<String, Object> addToCart(Map<String, Object> cart, String sku, double qty, List<Map<String, Object>> options) {
        Map<String, Object> p = productsBySku.get(sku);
        if (p == null) throw new Gql.Error("Could not find a product with SKU \"" + sku + "\"", "graphql-no-such-entity");
        if (stock(p) <= 0) throw new Gql.Error("Product that you are trying to add is not available.", "graphql-input");
        for (Map<String, Object> it : maps(cart.get("items"))) {
            if (sku.equals(it.get("sku")) && Objects.equals(list(it.get("options")), options == null ? List.of() : options)) {
                it.put("quantity", dbl(it.get("quantity")) + qty);
                return cart;
            }
        }
        int id = newId();
        maps(cart.get("items")).add(new LinkedHashMap<>(m("id", id, "sku", sku, "quantity", qty,
                "options", options == null ? new ArrayList<>() : options)));
        return cart;
    }

    double optionsPrice(Map<String, Object> p, List<Map<String, Object>> chosen) {
        double extra = 0;
        for (Map<String, Object> ch : chosen) {
            for (Map<String, Object> o : maps(p.get("options"))) {
                if (!str(o, "option_id").equals(str(ch, "id")) && !str(o, "option_id").equals(str(ch, "option_id"))) continue;
                for (Map<String, Object> val : maps(o.get("value")))
                    if (str(val, "option_type_id").equals(str(ch.getOrDefault("value_string", ch.get("value"))))) extra += dbl(val.get("price"));
            }
        }
        return extra;
    }

    double subtotal(Map<String, Object> cart) {
        double s = 0;
        for (Map<String, Object> it : maps(cart.get("items"))) {
            Map<String, Object> p = productsBySku.get(str(it, "sku"));
            if (p != null) s += (finalPrice(p) + optionsPrice(p, maps(it.get("options")))) * dbl(it.get("quantity"));
        }
        return s;
    }

    double regularSubtotal(Map<String, Object> cart) {
        double s = 0;
        for (Map<String, Object> it : maps(cart.get("items"))) {
            Map<String, Object> p = productsBySku.get(str(it, "sku"));
            if (p != null) s += dbl(p.get("price")) * dbl(it.get("quantity"));
        }
        return s;
    }

    Map<String, Object> coupon(String code) {
        for (Map<String, Object> c : maps(seed.get("coupons"))) if (str(c, "coupon").equalsIgnoreCase(code)) return c;
        return null;
    }

    double couponDiscount(Map<String, Object> cart) {
        Map<String, Object> c = cart.get("coupon") == null ? null : coupon(str(cart, "coupon"));
        if (c == null) return 0;
        double sub = subtotal(cart);
        return round(str(c, "type").equals("percent") ? sub * dbl(c.get("amount")) / 100 : Math.min(sub, dbl(c.get("amount"))));
    }

    /** The delivery methods; is_default marks the cart's chosen one (the app sets that one again on each checkout load), else the seed's default. */
    List<Map<String, Object>> shippingMethods(Map<String, Object> cart) {
        double sub = subtotal(cart);
        List<Map<String, Object>> out = new ArrayList<>();
        String chosen = str(cart, "shipping_method");
        boolean listed = maps(seed.get("shipping_methods")).stream().anyMatch(sm -> Objects.equals(sm.get("code"), chosen));
        for (Map<String, Object> sm : maps(seed.get("shipping_methods"))) {
            double amount = dbl(sm.get("amount"));
            if (sm.get("free_above") != null && sub >= dbl(sm.get("free_above"))) amount = 0;
            out.add(m("carrier_code", sm.get("code"), "method_code", sm.get("code"), "carrier_title", sm.get("title"),
                    "method_title", sm.get("title"), "amount", money(amount), "is_default", listed ? Objects.equals(sm.get("code"), chosen) : bool(sm.get("default")),
                    "__typename", "AvailableShippingMethod"));
        }
        return out;
    }

    /** The selected delivery method's amount; before one is selected, the default method's (as an estimate). */
    double shippingAmount(Map<String, Object> cart) {
        String code = str(cart, "shipping_method");
        if (code == null) {
            for (Map<String, Object> sm : maps(seed.get("shipping_methods"))) if (bool(sm.get("default"))) code = str(sm, "code");
        }
        if (code == null || maps(cart.get("items")).isEmpty()) return 0;
        for (Map<String, Object> sm : shippingMethods(cart)) if (code.equals(sm.get("carrier_code"))) return dbl(map(sm.get("amount")).get("value"));
        return 0;
    }

    double wrapsAmount(Map<String, Object> cart) {
        double s = 0;
        for (Map<String, Object> it : maps(cart.get("items"))) {
            if (it.get("wrap_id") == null) continue;
            Map<String, Object> w = wrap(str(it, "wrap_id"));
            if (w != null) s += dbl(w.get("price")) * dbl(it.getOrDefault("wrap_qty", it.get("quantity")));
            Map<String, Object> card = messageCard(str(it, "card_id"));
            if (card != null) s += dbl(card.get("price"));
        }
        return s;
    }

    Map<String, Object> wrap(String id) {
        for (Map<String, Object> w : maps(map(seed.get("wraps")).get("wrapItems"))) if (str(w, "wrap_id").equals(id)) return w;
        return null;
    }

    Map<String, Object> messageCard(String id) {
        if (id == null) return null;
        for (Map<String, Object> w : maps(map(seed.get("message_cards")).get("messageCardItems"))) if (str(w, "message_card_id").equals(id)) return w;
        return null;
    }

    /** The money lines of a cart, in order; the last is the grand total. */
    List<Map<String, Object>> totals(Map<String, Object> cart) {
        double sub = subtotal(cart), regular = regularSubtotal(cart);
        List<Map<String, Object>> lines = new ArrayList<>();
        lines.add(line("subtotal", "Subtotal", round(regular)));
        if (regular - sub > 0.001) lines.add(line("product_discount", "Product discount", -round(regular - sub)));
        double coupon = couponDiscount(cart);
        if (coupon > 0) lines.add(line("discount", "Discount (" + cart.get("coupon") + ")", -coupon));
        double ship = shippingAmount(cart);
        // The app finds these lines by label "Delivery" and "Tip" and by class_name price_gift_wrap, tip, storecredit.
        lines.add(line("shipping", "Delivery", ship));
        double wraps = wrapsAmount(cart);
        if (wraps > 0) lines.add(line("price_gift_wrap", "Gift Wrap", round(wraps)));
        double tip = dbl(cart.get("tip"));
        if (tip > 0) lines.add(line("tip", "Tip", tip));
        double before = sub - coupon + ship + wraps + tip;
        double points = Math.min(pointsToQar(dbl(cart.get("reward_points"))), Math.max(0, before));
        if (points > 0) lines.add(line("rewards", "Reward points", -points));
        double credit = Math.min(dbl(cart.get("store_credit")), Math.max(0, before - points));
        if (credit > 0) lines.add(line("storecredit", "Store Credit", credit));
        lines.add(line("grand_total", "Grand total", round(Math.max(0, before - points - credit))));
        return lines;
    }

    static Map<String, Object> line(String id, String label, double value) {
        return m("id", id, "label", label, "text_label", label, "value", round(value), "currency", "QAR", "class_name", id, "__typename", "CustomPrice");
    }

    double grandTotal(Map<String, Object> cart) {
        List<Map<String, Object>> t = totals(cart);
        return dbl(t.get(t.size() - 1).get("value"));
    }

    Map<String, Object> cartAddressView(Map<String, Object> a, boolean shipping, Map<String, Object> cart) {
        if (a == null) return null;
        Map<String, Object> region = regionByCode(str(a, "region_code"));
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("customer_address_id", a.get("id") == null ? null : intv(a.get("id")));
        for (String k : List.of("firstname", "lastname", "street", "city", "new_address_city", "telephone", "other_instructions",
                "alternate_number", "latitude", "longitude", "postcode")) v.put(k, a.get(k));
        v.put("type_of_address", a.get("type_of_address") == null ? null : intv(a.get("type_of_address")));
        v.put("region_name", a.get("region_name") != null ? a.get("region_name") : region == null ? null : region.get("name"));
        v.put("region", m("code", Objects.requireNonNullElse(str(a, "region_code"), ""),
                "label", region == null ? Objects.requireNonNullElse(str(a, "region_name"), "") : str(region, "name"),
                "region_id", region == null ? 0 : intv(region.get("id"))));
        v.put("country", m("code", "QA", "label", "Qatar"));
        if (shipping) {
            List<Map<String, Object>> methods = shippingMethods(cart);
            v.put("available_shipping_methods", methods);
            Map<String, Object> sel = null;
            for (Map<String, Object> sm : methods) if (Objects.equals(sm.get("carrier_code"), cart.get("shipping_method"))) sel = sm;
            v.put("selected_shipping_method", sel);
        }
        return v;
    }

    Map<String, Object> cartView(Map<String, Object> cart) {
        Map<String, Object> v = new LinkedHashMap<>();
        Map<String, Object> customer = cart.get("customer_id") == null ? null : customerById(intv(cart.get("customer_id")));
        v.put("__typename", "Cart");
        v.put("id", str(cart, "id"));
        v.put("email", cart.get("email") != null ? cart.get("email") : customer == null ? null : customer.get("email"));
        v.put("pickup_address", cart.get("pickup_store") == null ? null : List.of(str(map(cart.get("pickup_store")).get("name")), str(map(cart.get("pickup_store")).get("address"))));
        v.put("has_price_changes", false);
        v.put("store_pickup_enable", maps(cart.get("items")).stream().allMatch(it -> bool(map(productsBySku.get(str(it, "sku"))).get("store_pickup"))));
        double qty = 0;
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> it : maps(cart.get("items"))) {
            Map<String, Object> p = productsBySku.get(str(it, "sku"));
            if (p == null) continue;
            qty += dbl(it.get("quantity"));
            items.add(cartItemView(it, p));
        }
        v.put("total_quantity", qty);
        List<Map<String, Object>> totals = totals(cart);
        double grand = dbl(totals.get(totals.size() - 1).get("value"));
        v.put("custom_prices", m("delivery_free_price", freeDeliveryAbove(), "prices", totals));
        double sub = subtotal(cart);
        v.put("cart_offer_strip", sub > 0 && sub < freeDeliveryAbove() ? "Add QAR " + round(freeDeliveryAbove() - sub) + " more for free delivery" : null);
        v.put("notification", m("cart_notification_text", null, "cart_notification", false));
        v.put("shipping_addresses", cart.get("shipping_address") == null ? List.of() : List.of(cartAddressView(map(cart.get("shipping_address")), true, cart)));
        v.put("billing_address", cartAddressView(cart.get("billing_address") == null ? null : map(cart.get("billing_address")), false, cart));
        v.put("items", items);
        v.put("itemsV2", m("items", items, "total_count", items.size(), "page_info", m("page_size", 20, "current_page", 1, "total_pages", 1)));
        Map<String, Object> pm = paymentMethod(str(cart, "payment_method"));
        v.put("selected_payment_method", m("code", pm == null ? "" : pm.get("code"), "title", pm == null ? "" : pm.get("title")));
        v.put("applied_coupons", cart.get("coupon") == null ? null : List.of(m("code", cart.get("coupon"))));
        v.put("prices", m("grand_total", money(grand), "subtotal_excluding_tax", money(sub)));
        v.put("amasty_rewards_used_points", m("used_points", dbl(cart.get("reward_points"))));
        v.put("available_payment_methods", (java.util.function.Function<Map<String, Object>, Object>) a -> paymentMethods(customer));
        return v;
    }

    double freeDeliveryAbove() {
        for (Map<String, Object> sm : maps(seed.get("shipping_methods"))) if (sm.get("free_above") != null) return dbl(sm.get("free_above"));
        return 0;
    }

    Map<String, Object> cartItemView(Map<String, Object> it, Map<String, Object> p) {
        Map<String, Object> v = new LinkedHashMap<>();
        double qty = dbl(it.get("quantity"));
        double unit = finalPrice(p) + optionsPrice(p, maps(it.get("options")));
        v.put("__typename", "SimpleCartItem");
        v.put("uid", Base64.getEncoder().encodeToString(str(it, "id").getBytes()));
        v.put("id", str(it, "id"));
        v.put("am_giftWrap_added", it.get("wrap_id") != null);
        v.put("am_giftWrap_id", str(it, "wrap_id"));
        v.put("am_giftWrap_qty", it.get("wrap_id") == null ? null : str(intv(it.getOrDefault("wrap_qty", qty))));
        v.put("available_stock", (double) stock(p));
        v.put("is_stock_available_for_item", stock(p) >= qty);
        Map<String, Object> pv = productView(p);
        v.put("product", pv);
        double regular = dbl(p.get("price"));
        v.put("prices", m("row_total", money(unit * qty), "price", money(unit),
                "custom_row_total_price", m("maximum_price", m("discount", m("amount_off", round((regular - finalPrice(p)) * qty),
                        "percent_off", regular == 0 ? 0.0 : round((regular - finalPrice(p)) * 100 / regular))))));
        v.put("quantity", qty);
        v.put("errors", stock(p) >= qty ? null : List.of(m("code", "INSUFFICIENT_STOCK", "message", "The requested qty is not available")));
        List<Object> custom = new ArrayList<>();
        for (Map<String, Object> ch : maps(it.get("options"))) {
            for (Map<String, Object> o : maps(p.get("options"))) {
                if (!str(o, "option_id").equals(str(ch.getOrDefault("id", ch.get("option_id"))))) continue;
                List<Object> vals = new ArrayList<>();
                for (Map<String, Object> val : maps(o.get("value")))
                    if (str(val, "option_type_id").equals(str(ch.getOrDefault("value_string", ch.get("value")))))
                        vals.add(m("customizable_option_value_uid", str(val, "option_type_id"), "label", val.get("title"), "value", str(val, "option_type_id"),
                                "price", m("type", "FIXED", "units", "QAR", "value", dbl(val.get("price")))));
                custom.add(m("label", o.get("title"), "id", intv(o.get("option_id")), "is_required", bool(o.get("required")),
                        "type", "drop_down", "option_custom_type", o.get("option_custom_type"), "values", vals));
            }
        }
        v.put("customizable_options", custom);
        return v;
    }

    Map<String, Object> paymentMethod(String code) {
        if (code == null) return null;
        for (Map<String, Object> pm : maps(seed.get("payment_methods"))) if (code.equals(pm.get("code"))) return pm;
        return null;
    }

    List<Object> paymentMethods(Map<String, Object> customer) {
        List<Object> out = new ArrayList<>();
        int i = 1;
        for (Map<String, Object> pm : maps(seed.get("payment_methods"))) {
            out.add(m("ImageUrl", pm.get("image"), "PaymentMethodCode", pm.get("code"), "PaymentMethodId", String.valueOf(i++),
                    "code", pm.get("code"), "is_deferred", false, "title", pm.get("title"),
                    "savedcards", str(pm, "code").equals("tappay_card") && customer != null ? savedCardsJson(customer) : null,
                    "is_default", bool(pm.get("default"))));
        }
        return out;
    }

    String savedCardsJson(Map<String, Object> customer) {
        try {
            return new ObjectMapper().writeValueAsString(maps(customer.get("saved_cards")));
        } catch (Exception e) {
            return "[]";
        }
    }

    // ---------------------------------------------------------------- orders

    Map<String, Object> placeOrder(Map<String, Object> cart, Map<String, Object> input) {
        if (maps(cart.get("items")).isEmpty()) throw new Gql.Error("Unable to place order: A server error stopped your order from being placed. Please try to place your order again");
        if (cart.get("payment_method") == null) throw new Gql.Error("Unable to place order: The payment method you requested is not available.");
        boolean pickup = "storepickup".equals(cart.get("shipping_method"));
        if (!pickup && cart.get("shipping_address") == null) throw new Gql.Error("Unable to place order: Some addresses can't be used due to the configurations for specific countries.");
        if (cart.get("shipping_method") == null) throw new Gql.Error("Unable to place order: The shipping method is missing. Select the shipping method and try again.");
        Map<String, Object> customer = cart.get("customer_id") == null ? null : customerById(intv(cart.get("customer_id")));
        int id = newId();
        String number = String.valueOf(100000000 + id);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", id);
        o.put("increment_id", number);
        o.put("customer_id", cart.get("customer_id"));
        o.put("customer_email", cart.get("email") != null ? cart.get("email") : customer == null ? null : customer.get("email"));
        Map<String, Object> ship = cart.get("shipping_address") == null ? null : map(cart.get("shipping_address"));
        Map<String, Object> pickupForm = pickupForms.get(str(cart, "id"));
        o.put("customer_phone", ship != null ? ship.get("telephone") : pickupForm != null ? pickupForm.get("phone_number") : customer == null ? null : customer.get("mobile_number"));
        o.put("created_at", now());
        o.put("shipping_method_code", cart.get("shipping_method"));
        o.put("payment_method", cart.get("payment_method"));
        o.put("shipping_address", ship);
        o.put("billing_address", cart.get("billing_address") != null ? cart.get("billing_address") : ship);
        o.put("pickup_store", cart.get("pickup_store"));
        o.put("pickup_form", pickupForm);
        o.put("coupon", cart.get("coupon"));
        o.put("totals", totals(cart));
        o.put("grand_total", grandTotal(cart));
        o.put("subtotal", regularSubtotal(cart));
        o.put("shipping_amount", shippingAmount(cart));
        o.put("discount", couponDiscount(cart) + regularSubtotal(cart) - subtotal(cart));
        o.put("order_comment", input.get("order_comment"));
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> it : maps(cart.get("items"))) {
            Map<String, Object> p = productsBySku.get(str(it, "sku"));
            if (p == null) continue;
            p.put("qty", Math.max(0, stock(p) - intv(it.get("quantity"))));
            items.add(new LinkedHashMap<>(m("id", newId(), "sku", it.get("sku"), "name", p.get("name"), "qty", dbl(it.get("quantity")),
                    "price", finalPrice(p) + optionsPrice(p, maps(it.get("options"))), "regular_price", dbl(p.get("price")),
                    "image", p.get("image"), "url_key", p.get("url_key"), "status", "ordered", "options", it.get("options"))));
        }
        o.put("items", items);
        Map<String, Object> pm = paymentMethod(str(cart, "payment_method"));
        boolean online = pm != null && bool(pm.get("online"));
        o.put("status", online ? "pending_payment" : "pending");
        o.put("paid", !online);
        orders.add(o);
        if (customer != null) {
            customer.put("points", dbl(customer.get("points")) - dbl(cart.get("reward_points")));
            customer.put("store_credit", dbl(customer.get("store_credit")) - Math.min(dbl(cart.get("store_credit")), dbl(customer.get("store_credit"))));
        }
        cart.put("active", false);
        Log.info("order placed " + number + " status " + o.get("status"));
        return o;
    }

    Map<String, Object> orderByNumber(String number) {
        for (Map<String, Object> o : orders)
            if (str(o, "increment_id").equals(number) || str(o, "id").equals(number)
                    || Base64.getEncoder().encodeToString(str(o, "id").getBytes()).equals(number)
                    || Base64.getEncoder().encodeToString(str(o, "increment_id").getBytes()).equals(number)) return o;
        return null;
    }

    /** Moves an order on to a status (tests and runs: POST /order_status/ID?status=shipped). */
    boolean setStatus(Map<String, Object> o, String status) {
        if (!FLOW.contains(status) && !status.equals("canceled")) return false;
        o.put("status", status);
        return true;
    }

    void setPaid(Map<String, Object> o) {
        o.put("paid", true);
        if ("pending_payment".equals(o.get("status"))) o.put("status", "processing");
    }

    Map<String, Object> ordersOf(Map<String, Object> c, Map<String, Object> args) {
        int cid = intv(c.get("id"));
        Map<String, Object> filter = map(args.get("filter"));
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> o : orders) if (Objects.equals(o.get("customer_id") == null ? null : intv(o.get("customer_id")), cid)) mine.add(o);
        mine.sort((a, b) -> str(b, "created_at").compareTo(str(a, "created_at")));
        Object inc = map(filter.get("increment_id")).get("eq");
        if (inc != null) mine.removeIf(o -> !str(o, "increment_id").equals(str(inc)));
        List<Object> statuses = list(map(filter.get("status")).get("in"));
        if (!statuses.isEmpty()) mine.removeIf(o -> statuses.stream().noneMatch(x -> FILTER_STATUS.getOrDefault(str(x).toLowerCase(), str(x).toLowerCase()).equals(o.get("status"))));
        Map<String, Object> created = map(filter.get("created_at"));
        String from = isoDate(str(created.get("from"))), to = isoDate(str(created.get("to")));
        if (from != null) mine.removeIf(o -> str(o, "created_at").substring(0, 10).compareTo(from) < 0);
        if (to != null) mine.removeIf(o -> str(o, "created_at").substring(0, 10).compareTo(to) > 0);
        int size = args.get("pageSize") == null ? 20 : Math.max(1, intv(args.get("pageSize")));
        int page = args.get("currentPage") == null ? 1 : Math.max(1, intv(args.get("currentPage")));
        List<Object> items = mine.stream().skip((long) (page - 1) * size).limit(size).map(this::orderView).collect(Collectors.toList());
        return m("items", items, "total_count", mine.size(), "page_info", m("current_page", page, "page_size", size,
                "total_pages", Math.max(1, (mine.size() + size - 1) / size)));
    }

    /** A date as yyyy-MM-dd from yyyy-MM-dd[ ...], dd-MM-yyyy or dd/MM/yyyy; null if blank or unknown. */
    static String isoDate(String s) {
        if (s == null || s.isBlank()) return null;
        s = s.trim();
        if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) return s.substring(0, 10);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{1,2})[-/.](\\d{1,2})[-/.](\\d{4}).*").matcher(s);
        return m.matches() ? String.format("%s-%02d-%02d", m.group(3), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(1))) : null;
    }

    static String statusLabel(String status) {
        return switch (status == null ? "" : status) {
            case "pending_payment" -> "Pending Payment";
            case "pending" -> "Order Placed";
            case "processing" -> "Processing";
            case "packed" -> "Packed";
            case "shipped" -> "Shipped";
            case "complete" -> "Delivered";
            case "canceled" -> "Cancelled";
            case "closed" -> "Returned";
            default -> status;
        };
    }

    /** The order list filter's status values (the app's OrderTimeRange params) as store statuses. */
    static final Map<String, String> FILTER_STATUS = Map.of("on_the_way", "shipped", "delivered", "complete", "cancelled", "canceled", "returned", "closed");

    /** An order item's delivery_type (the order details group items by normal, express, 7day, storepickup). */
    static final Map<String, String> ITEM_DELIVERY_TYPE = Map.of("normalshipping", "normal", "expressshipping", "express", "sevendayshipping", "7day");

    static final List<String> FLOW = List.of("pending", "processing", "packed", "shipped", "complete");

    List<Object> timeline(Map<String, Object> o) {
        String status = str(o, "status");
        int at = FLOW.indexOf(status.equals("pending_payment") ? "pending" : status);
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < FLOW.size(); i++) {
            String s = FLOW.get(i);
            out.add(m("label", statusLabel(s), "date", i <= at ? o.get("created_at") : "", "current_status", i == at,
                    "color", i <= at ? "#2E7D32" : "#9E9E9E", "item_status", s));
        }
        return out;
    }

    Map<String, Object> orderView(Map<String, Object> o) {
        Map<String, Object> v = new LinkedHashMap<>();
        String status = str(o, "status");
        String created = str(o, "created_at");
        String ship = str(o, "shipping_method_code");
        v.put("__typename", "CustomerOrder");
        // The app reads the order's id as its number, Base64 (ReturnItemListViewModel decodes it as the increment id).
        v.put("id", Base64.getEncoder().encodeToString(str(o, "increment_id").getBytes()));
        v.put("increment_id", str(o, "increment_id"));
        v.put("number", str(o, "increment_id"));
        v.put("customer_email", o.get("customer_email"));
        v.put("customer_phone", o.get("customer_phone"));
        v.put("invoice_available", List.of("processing", "packed", "shipped", "complete").contains(status));
        v.put("status", statusLabel(status));
        v.put("created_at", created);
        v.put("order_total_qty", str(maps(o.get("items")).stream().mapToDouble(i -> dbl(i.get("qty"))).sum()));
        List<Object> tl = timeline(o);
        v.put("standard_delivery_timeline", "normalshipping".equals(ship) ? tl : List.of());
        v.put("express_delivery_timeline", "expressshipping".equals(ship) ? tl : List.of());
        v.put("sevenday_delivery_timeline", "sevendayshipping".equals(ship) ? tl : List.of());
        v.put("storepickup_delivery_timeline", "storepickup".equals(ship) ? tl : List.of());
        boolean canCancel = List.of("pending", "pending_payment", "processing").contains(status);
        v.put("is_order_can_cancel", canCancel);
        v.put("order_placed", m("label", "Order Placed", "date", created, "__typename", "OrderPlaced"));
        String color = status.equals("canceled") ? "#C62828" : "#2E7D32";
        v.put("current_status", m("label", statusLabel(status), "date", created, "color", color, "bullet", true, "__typename", "CurrentStatus"));
        v.put("order_timeline", tl);
        String expected = LocalDate.parse(created.substring(0, 10)).plusDays("expressshipping".equals(ship) ? 0 : "sevendayshipping".equals(ship) ? 7 : 3).toString();
        v.put("expected_delivery", m("label", "Expected delivery", "date", expected, "__typename", "ExpectedDelivery"));
        v.put("total", m("grand_total", money(dbl(o.get("grand_total"))), "subtotal", money(dbl(o.get("subtotal"))),
                "discounts", dbl(o.get("discount")) > 0 ? List.of(m("amount", money(dbl(o.get("discount"))), "label", "Discount")) : List.of(),
                "total_shipping", money(dbl(o.get("shipping_amount"))), "__typename", "OrderTotal"));
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> it : maps(o.get("items"))) {
            String is = str(it, "status");
            String itemStatus = is.equals("canceled") ? "canceled" : is.equals("returned") ? "closed" : status;
            items.add(m("__typename", "OrderItem", "id", Base64.getEncoder().encodeToString(str(it, "id").getBytes()), "product_name", it.get("name"), "product_sku", it.get("sku"),
                    "product_url", base + "/" + str(it, "url_key") + ".html", "product_image", it.get("image"),
                    "quantity_ordered", dbl(it.get("qty")), "return_status", is.equals("returned") ? 1 : 0,
                    "is_item_can_cancel", canCancel && !is.equals("canceled"), "order_can_review", status.equals("complete"),
                    "decoded_item_id", str(it, "id"), "can_return", status.equals("complete") && !is.equals("returned"),
                    "delivery_type", ITEM_DELIVERY_TYPE.getOrDefault(ship, ship), "delivery_option", ship, "store_pickup_code_address", null, "store_pickup_code_name", null,
                    "product_category", null, "classification", null, "itemReviewRating", null,
                    "item_current_status", m("color", color, "date", created, "label", statusLabel(itemStatus), "item_status", itemStatus, "__typename", "ItemStatus"),
                    "custom_product_total", m("label", "Total", "currency", "QAR", "value", round(dbl(it.get("price")) * dbl(it.get("qty")))),
                    "has_customized", List.of(),
                    "product_sale_price", money(dbl(it.get("price"))),
                    "discounts", List.of(),
                    "selected_options", List.of(),
                    "strike_price", Math.max(dbl(it.get("regular_price")), dbl(it.get("price")))));
        }
        v.put("items", items);
        List<Object> prices = new ArrayList<>(maps(o.get("totals")));
        v.put("custom_prices", prices);
        Map<String, Object> pm = paymentMethod(str(o, "payment_method"));
        v.put("order_payment_title", pm == null ? str(o, "payment_method") : pm.get("title"));
        v.put("applied_coupon", o.get("coupon"));
        String shipTitle = ship;
        for (Map<String, Object> sm : maps(seed.get("shipping_methods"))) if (Objects.equals(sm.get("code"), ship)) shipTitle = str(sm, "title");
        v.put("shipping_method", shipTitle);
        v.put("shipping_method_code", ship);
        v.put("shipping_address", orderAddress(o.get("shipping_address"), o));
        v.put("billing_address", orderAddress(o.get("billing_address"), o));
        Map<String, Object> store = o.get("pickup_store") == null ? null : map(o.get("pickup_store"));
        Map<String, Object> form = o.get("pickup_form") == null ? null : map(o.get("pickup_form"));
        if (store == null) store = Map.of();
        v.put("store_pickup_address", m("store_name", store.get("name"), "address", store.get("address"),
                "pickupPerson_name", form == null ? null : form.get("first_name") + " " + form.get("last_name"),
                "pickupPerson_phoneNo", form == null ? null : form.get("phone_number")));
        return v;
    }

    /** An order's address; a store-pickup order without one gets the pickup person at the store. */
    Map<String, Object> orderAddress(Object a, Map<String, Object> o) {
        Map<String, Object> x = a == null ? new LinkedHashMap<>() : map(a);
        if (a == null) {
            Map<String, Object> form = map(o.get("pickup_form"));
            Map<String, Object> store = map(o.get("pickup_store"));
            x.put("firstname", form.get("first_name"));
            x.put("lastname", form.get("last_name"));
            x.put("telephone", form.get("phone_number"));
            x.put("street", store.get("address") == null ? List.of() : List.of(store.get("address")));
            x.put("city", store.get("name"));
        }
        Map<String, Object> region = regionByCode(str(x, "region_code"));
        return m("firstname", Objects.requireNonNullElse(x.get("firstname"), ""), "lastname", Objects.requireNonNullElse(x.get("lastname"), ""),
                "street", Objects.requireNonNullElse(x.get("street"), List.of()), "city", Objects.requireNonNullElse(x.get("city"), ""),
                "telephone", Objects.requireNonNullElse(x.get("telephone"), ""), "area", Objects.requireNonNullElse(x.get("new_address_city"), ""),
                "type_of_address", Objects.requireNonNullElse(str(x.get("type_of_address")), ""), "postcode", Objects.requireNonNullElse(x.get("postcode"), ""),
                "region", region != null ? region.get("name") : Objects.requireNonNullElse(x.get("region_name"), ""), "__typename", "OrderAddress");
    }

    // ---------------------------------------------------------------- live status (Firestore order_status stand-in)

    /** The live status document of an order, with the fields of the app's ExpressDeliveryLiveModel (id = order number). */
    Map<String, Object> liveStatus(String orderId) {
        Map<String, Object> o = orderByNumber(orderId);
        if (o == null) return null;
        String status = str(o, "status");
        Map<String, Object> driver = map(seedMap("live").get("driver"));
        Map<String, Object> ship = o.get("shipping_address") == null ? Map.of() : map(o.get("shipping_address"));
        boolean inTransit = status.equals("shipped");
        boolean arrived = status.equals("complete");
        // The app's tracking card knows placed, packed, transit and delivered.
        String live = switch (status) {
            case "packed" -> "packed";
            case "shipped" -> "transit";
            case "complete" -> "delivered";
            case "canceled" -> "cancelled";
            default -> "placed";
        };
        return m("id", str(o, "increment_id"), "orderId", str(o, "increment_id"), "status", live,
                "driver_name", inTransit || arrived ? str(driver.get("name")) : null,
                "driver_contact", inTransit || arrived ? str(driver.get("phone")) : null,
                "driver_image", inTransit || arrived ? base + "/media/driver.png" : null,
                "driver_lat", inTransit ? str(driver.get("lat")) : null, "driver_lng", inTransit ? str(driver.get("lng")) : null,
                "delivery_location_lat", str(ship.get("latitude")), "delivery_location_lng", str(ship.get("longitude")),
                "delivery_instruction", str(ship.get("other_instructions")),
                "estimated_arrival", inTransit ? "20 min" : null, "arrivingIn", inTransit ? "20" : null,
                "arrival_timestamp", inTransit ? String.valueOf(System.currentTimeMillis() + 20 * 60_000L) : null,
                "in_transit_value", inTransit ? 0.5 : arrived ? 1.0 : 0.0,
                "order_cancelled", status.equals("canceled"), "arrived", arrived,
                "confirmation_text", statusLabel(status), "estimation_text", inTransit ? "Arriving in about 20 minutes" : null);
    }

    List<Object> liveStatuses(String ids) {
        List<Object> out = new ArrayList<>();
        if (ids == null) return out;
        for (String id : ids.split(",")) {
            Map<String, Object> s = liveStatus(id.trim());
            if (s != null) out.add(s);
        }
        return out;
    }
}
