package stubserver;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;

import static stubserver.M.*;

/** The handlers of the GraphQL root fields that the app's 126 operations use, computed from the store. */
final class Ops {
    static final String NOT_AUTHORIZED = "The current customer isn't authorized.";
    private final Store s;
    private final Map<String, Gql.Handler> h = new LinkedHashMap<>();

    Ops(Store store) { this.s = store; }

    /** The signed-in customer of the request, or the authorization error that sends the app to sign-in. */
    Map<String, Object> me(Gql.Ctx c) {
        Map<String, Object> cu = s.customerByToken(c.token);
        if (cu == null) throw new Gql.Error(NOT_AUTHORIZED, "graphql-authorization");
        return cu;
    }

    Map<String, Object> meOrNull(Gql.Ctx c) { return s.customerByToken(c.token); }

    static Map<String, Object> ok(boolean status, String message) { return m("status", status, "message", message); }

    static Map<String, Object> in(Map<String, Object> a) { return map(a.get("input")); }

    Map<String, Object> cartOf(Gql.Ctx c, Object id) { return s.cart(str(id), meOrNull(c)); }

    Map<String, Object> cartResult(Map<String, Object> cart) { return m("cart", s.cartView(cart)); }

    Map<String, Gql.Handler> handlers() {
        auth();
        account();
        cms();
        catalog();
        cart();
        checkout();
        orders();
        loyalty();
        return h;
    }

    // ------------------------------------------------------------------ sign-in, OTP, profile

    void auth() {
        h.put("verifyCustomer", (c, a) -> {
            boolean exists = s.customerByLogin(str(a.get("value"))) != null;
            return m("customer_exist", exists, "message", exists ? "Customer exists" : "Customer does not exist");
        });
        h.put("sendLoginOtp", (c, a) -> {
            String value = str(a.get("value"));
            if (s.customerByLogin(value) == null) return ok(false, "No account is registered with this mobile number or email.");
            s.sendOtp(value, "login");
            return ok(true, "OTP has been sent.");
        });
        h.put("loginUsingOtp", (c, a) -> {
            String value = str(a.get("value"));
            Map<String, Object> cu = s.customerByLogin(value);
            if (cu == null) return m("status", false, "message", "No account is registered with this mobile number or email.", "token", null, "customer", null);
            if (!s.checkOtp(value, str(a.get("otp")))) return m("status", false, "message", "The OTP you entered is incorrect.", "token", null, "customer", null);
            return m("status", true, "message", "Logged in successfully.", "token", s.login(cu), "customer", s.customerView(cu));
        });
        h.put("loginUsingPassword", (c, a) -> {
            Map<String, Object> cu = s.customerByLogin(str(a.get("value")));
            if (cu == null || !Objects.equals(cu.get("password"), a.get("password")))
                return m("status", false, "message", "The account sign-in was incorrect or your account is disabled temporarily.", "token", null);
            return m("status", true, "message", "Logged in successfully.", "token", s.login(cu));
        });
        h.put("sendRegistrationOtp", (c, a) -> {
            String value = str(a.get("value"));
            if (s.customerByLogin(value) != null) return ok(false, "An account with this mobile number already exists.");
            if (a.get("email") != null && s.customerByLogin(str(a.get("email"))) != null) return ok(false, "An account with this email already exists.");
            s.sendOtp(value, "registration");
            return ok(true, "OTP has been sent.");
        });
        h.put("registrationUsingOtp", (c, a) -> {
            String value = str(a.get("value"));
            // The app's reader needs a token and a customer, so a refusal comes as an error.
            if (s.customerByLogin(value) != null) throw new Gql.Error("An account with this mobile number already exists.");
            if (!s.checkOtp(value, str(a.get("otp")))) throw new Gql.Error("The OTP you entered is incorrect.");
            Map<String, Object> cu = new LinkedHashMap<>(m("id", s.newId(), "firstname", a.get("firstname"), "lastname", a.get("lastname"),
                    "email", a.get("email"), "mobile_number", value, "password", a.get("password"), "gender", null, "date_of_birth", null,
                    "wedding_anniversary_date", null, "is_caldeza_member", bool(a.get("is_caldeza_member")), "caldeza_memberId", a.get("caldeza_memberId"),
                    "points", 0, "store_credit", 0, "order_notify", true, "announcements_notify", true, "rewards_expiry_notify", true,
                    "feedback_response_notify", true, "tapcustomerid", null, "addresses", new ArrayList<>(), "wishlist", new ArrayList<>(),
                    "saved_cards", new ArrayList<>(), "reward_history", new ArrayList<>()));
            s.customers.add(cu);
            Log.info("customer registered " + value + " id " + cu.get("id"));
            return m("status", true, "message", "Registered successfully.", "token", s.login(cu), "customer", s.customerView(cu));
        });
        h.put("sendVerificationOtp", (c, a) -> {
            s.sendOtp(str(a.get("value")), "verification");
            return ok(true, "OTP has been sent.");
        });
        h.put("verifyRegistrationOtp", (c, a) -> s.checkOtp(str(a.get("value")), str(a.get("otp")))
                ? ok(true, "Verified.") : ok(false, "The OTP you entered is incorrect."));
        h.put("sendForgotpasswordOtp", (c, a) -> {
            String value = str(a.get("value"));
            if (s.customerByLogin(value) == null) return ok(false, "No account is registered with this mobile number or email.");
            s.sendOtp(value, "forgot-password");
            return ok(true, "OTP has been sent.");
        });
        h.put("changeCustomerPasswordOtp", (c, a) -> {
            String value = str(a.get("value"));
            Map<String, Object> cu = s.customerByLogin(value);
            if (cu == null) return ok(false, "No account is registered with this mobile number or email.");
            if (!s.checkOtp(value, str(a.get("otp")))) return ok(false, "The OTP you entered is incorrect.");
            cu.put("password", a.get("password"));
            return ok(true, "Your password has been changed.");
        });
        h.put("changeCustomerPassword", (c, a) -> {
            Map<String, Object> cu = me(c);
            if (!Objects.equals(cu.get("password"), a.get("currentPassword")))
                throw new Gql.Error("Invalid login or password.", "graphql-authentication");
            cu.put("password", a.get("newPassword"));
            return s.customerView(cu);
        });
        h.put("socialLoginRegistration", (c, a) -> {
            // The sign-in stand-in's token carries the account's e-mail ("<anything>:<e-mail>", or an unsigned
            // JWT-shaped token with an "email" claim); no outside check is made.
            String token = str(a.get("token"));
            String email = token == null ? null : token.contains(":") ? token.substring(token.lastIndexOf(':') + 1) : token;
            if (token != null && token.split("\\.").length == 3) {
                try {
                    Map<?, ?> claims = new ObjectMapper().readValue(Base64.getUrlDecoder().decode(token.split("\\.")[1]), Map.class);
                    if (claims.get("email") != null) email = str(claims.get("email"));
                } catch (Exception ignored) {
                    // not a JWT: the token as it is
                }
            }
            Map<String, Object> cu = email != null && email.contains("@") ? s.customerByLogin(email) : null;
            if (cu == null) return m("status", true, "message", "Customer does not exist", "token", null, "customer_exist", false,
                    "customer_data", m("email", email, "firstname", null, "lastname", null, "user_id", null, "mobileNo", null));
            return m("status", true, "message", "Logged in successfully.", "token", s.login(cu), "customer_exist", true,
                    "customer_data", m("email", cu.get("email"), "firstname", cu.get("firstname"), "lastname", cu.get("lastname"),
                            "user_id", str(cu, "id"), "mobileNo", cu.get("mobile_number")));
        });
        h.put("customerLogout", (c, a) -> {
            s.tokens.remove(str(a.get("token")));
            if (c.token != null) s.tokens.remove(c.token);
            return ok(true, "Logged out.");
        });
        h.put("sendDeleteCustomerOtp", (c, a) -> {
            Map<String, Object> cu = me(c);
            s.sendOtp(str(a.get("value")) != null ? str(a.get("value")) : str(cu, "mobile_number"), "delete-account");
            return true;
        });
        h.put("deleteCustomerAccount", (c, a) -> {
            Map<String, Object> cu = me(c);
            if (!s.checkOtp(str(a.get("value")), str(a.get("otp"))))
                return m("status", false, "message", "The OTP you entered is incorrect.", "reason", a.get("reason"), "comment", Objects.requireNonNullElse(a.get("comment"), ""));
            s.customers.remove(cu);
            s.tokens.values().removeIf(id -> id == intv(cu.get("id")));
            Log.info("customer deleted " + cu.get("id"));
            return m("status", true, "message", "Your account has been deleted.", "reason", a.get("reason"), "comment", Objects.requireNonNullElse(a.get("comment"), ""));
        });
        h.put("customer", (c, a) -> s.customerView(me(c)));
        h.put("updateCustomerV2", (c, a) -> {
            Map<String, Object> cu = me(c);
            Map<String, Object> in = in(a);
            for (String k : List.of("firstname", "lastname", "date_of_birth", "order_notify", "announcements_notify",
                    "rewards_expiry_notify", "feedback_response_notify")) if (in.get(k) != null) cu.put(k, in.get(k));
            if (in.get("gender") != null) cu.put("gender", intv(in.get("gender")));
            return m("customer", s.customerView(cu));
        });
    }

    // ------------------------------------------------------------------ addresses, notifications, cards, wishlist, compare

    void account() {
        h.put("createCustomerAddress", (c, a) -> {
            Map<String, Object> cu = me(c);
            Map<String, Object> addr = s.addressFromInput(in(a), null);
            addr.put("id", s.newId());
            List<Map<String, Object>> list = maps(cu.get("addresses"));
            boolean def = bool(in(a).get("default_shipping")) || list.isEmpty();
            if (def) for (Map<String, Object> x : list) { x.put("default_shipping", false); x.put("default_billing", false); }
            addr.put("default_shipping", def);
            addr.put("default_billing", def);
            list.add(addr);
            return s.addressView(addr, cu);
        });
        h.put("updateCustomerAddress", (c, a) -> {
            Map<String, Object> cu = me(c);
            Map<String, Object> addr = address(cu, intv(a.get("id")));
            s.addressFromInput(in(a), addr);
            if (bool(in(a).get("default_shipping"))) {
                for (Map<String, Object> x : maps(cu.get("addresses"))) { x.put("default_shipping", x == addr); x.put("default_billing", x == addr); }
            }
            return s.addressView(addr, cu);
        });
        h.put("deleteCustomerAddress", (c, a) -> {
            Map<String, Object> cu = me(c);
            Map<String, Object> addr = address(cu, intv(a.get("id")));
            maps(cu.get("addresses")).remove(addr);
            return true;
        });
        h.put("country", (c, a) -> m("id", a.get("id") == null ? "QA" : a.get("id"), "available_regions",
                maps(s.seed.get("regions")).stream().map(r -> m("id", intv(r.get("id")), "name", r.get("name"), "code", r.get("code"))).collect(Collectors.toList())));
        h.put("getAreaCode", (c, a) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> ar : maps(s.seed.get("areas")))
                if (a.get("region_code") == null || str(a.get("region_code")).equalsIgnoreCase(str(ar, "region_code")))
                    out.add(m("area_code", ar.get("area_code"), "area", ar.get("area")));
            return out;
        });
        h.put("wacNotificationsList", (c, a) -> {
            Map<String, Object> cu = me(c);
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> n : s.notifications)
                if (n.get("customer_id") == null || intv(n.get("customer_id")) == intv(cu.get("id"))) items.add(n);
            return m("title", "Notifications", "total_count", items.size(), "items", items);
        });
        h.put("deleteNotification", (c, a) -> {
            me(c);
            return s.notifications.removeIf(n -> str(n, "id").equals(str(a.get("id"))));
        });
        h.put("deleteAllNotifications", (c, a) -> {
            Map<String, Object> cu = me(c);
            s.notifications.removeIf(n -> n.get("customer_id") == null || intv(n.get("customer_id")) == intv(cu.get("id")));
            return true;
        });
        h.put("getTapSavedCardList", (c, a) -> m("items", maps(me(c).get("saved_cards"))));
        h.put("saveTapCard", (c, a) -> {
            Map<String, Object> cu = me(c);
            String tok = str(a.get("tap_card_token"));
            if (tok == null || tok.isBlank()) return m("status", false, "message", "Card token is missing.", "redirect_link", null);
            List<Map<String, Object>> cards = maps(cu.get("saved_cards"));
            String last4 = tok.length() >= 4 ? digits(tok).isEmpty() ? "4242" : String.format("%4s", digits(tok)).replace(' ', '0').substring(Math.max(0, digits(tok).length() - 4)) : "4242";
            cards.add(new LinkedHashMap<>(m("save_card_id", "card_" + s.newId(), "cardHolder", cu.get("firstname") + " " + cu.get("lastname"),
                    "cardNumber", "**** **** **** " + last4, "is_default", cards.isEmpty(), "cardExpiryMonth", "12", "cardExpiryYear", "30",
                    "image_url", s.base + "/media/visa.png", "fingerprint", "fp_" + tok)));
            return m("status", true, "message", "Card saved.", "redirect_link", null);
        });
        h.put("deleteTapSavedCard", (c, a) -> maps(me(c).get("saved_cards")).removeIf(x -> str(x, "save_card_id").equals(str(a.get("card_id")))));
        h.put("setAsDefaultSavedCard", (c, a) -> {
            boolean found = false;
            for (Map<String, Object> x : maps(me(c).get("saved_cards"))) {
                boolean d = str(x, "save_card_id").equals(str(a.get("card_id")));
                x.put("is_default", d);
                found |= d;
            }
            return found;
        });
        h.put("getCardToken", (c, a) -> {
            if (a.get("save_card_id") != null) {
                Map<String, Object> cu = me(c);
                for (Map<String, Object> x : maps(cu.get("saved_cards")))
                    if (str(x, "save_card_id").equals(str(a.get("save_card_id")))) return m("status", true, "token", "tok_saved_" + x.get("save_card_id"));
                return m("status", false, "token", null);
            }
            String number = digits(str(a.get("cardNumber")));
            if (number.length() < 12) return m("status", false, "token", null);
            return m("status", true, "token", "tok_" + number.substring(number.length() - 4) + "_" + s.newId());
        });
        h.put("addProductsToWishlist", (c, a) -> {
            Map<String, Object> cu = me(c);
            List<Object> errors = new ArrayList<>();
            for (Map<String, Object> item : maps(a.get("wishlistItems"))) {
                String sku = str(item, "sku");
                if (!s.productsBySku.containsKey(sku)) { errors.add(m("code", "PRODUCT_NOT_FOUND", "message", "Could not find product " + sku)); continue; }
                List<Map<String, Object>> wl = maps(cu.get("wishlist"));
                if (wl.stream().noneMatch(w -> sku.equals(w.get("sku")))) wl.add(new LinkedHashMap<>(m("id", s.newId(), "sku", sku)));
            }
            return m("wishlist", s.wishlistView(cu), "user_errors", errors);
        });
        h.put("removeProductsFromWishlist", (c, a) -> {
            Map<String, Object> cu = me(c);
            Set<String> ids = list(a.get("wishlistItemsIds")).stream().map(M::str).collect(Collectors.toSet());
            maps(cu.get("wishlist")).removeIf(w -> ids.contains(str(w, "id")));
            return m("wishlist", s.wishlistView(cu), "user_errors", List.of());
        });
        h.put("addProductToCompare", (c, a) -> {
            Map<String, Object> p = s.productById(intv(in(a).get("product_id")));
            if (p == null) return false;
            List<Integer> l = s.compare.computeIfAbsent(compareKey(c, in(a)), k -> new ArrayList<>());
            if (!l.contains(intv(p.get("id")))) l.add(intv(p.get("id")));
            return true;
        });
        h.put("removeProductFromComapre", (c, a) -> s.compare.computeIfAbsent(compareKey(c, in(a)), k -> new ArrayList<>())
                .remove(Integer.valueOf(intv(in(a).get("product_id")))));
        h.put("deleteCompareProductList", (c, a) -> { s.compare.remove(compareKey(c, in(a))); return true; });
        h.put("getCompareProducts", (c, a) -> {
            List<Object> out = new ArrayList<>();
            for (int id : s.compare.getOrDefault(compareKey(c, a), List.of())) {
                Map<String, Object> p = s.productById(id);
                if (p == null) continue;
                out.add(m("product_id", str(p, "id"), "product_name", p.get("name"), "regular_price", str(dbl(p.get("price"))),
                        "url", s.base + "/" + p.get("url_key") + ".html", "comparable_attributes", s.attributesJson(p),
                        "product_interface", s.productView(p)));
            }
            return out;
        });
    }

    String compareKey(Gql.Ctx c, Map<String, Object> in) {
        Map<String, Object> cu = meOrNull(c);
        return cu != null ? "customer:" + cu.get("id") : "cart:" + str(in.get("cart_id"));
    }

    Map<String, Object> address(Map<String, Object> cu, int id) {
        for (Map<String, Object> x : maps(cu.get("addresses"))) if (intv(x.get("id")) == id) return x;
        throw new Gql.Error("Could not find a address with ID \"" + id + "\"", "graphql-no-such-entity");
    }

    // ------------------------------------------------------------------ CMS, home, brands, url resolver

    String json(Object o) {
        try {
            return o instanceof String str ? str : new ObjectMapper().writeValueAsString(o);
        } catch (Exception e) {
            return null;
        }
    }

    Map<String, Object> cmsPage(String identifier, Map<String, Object> page) {
        if (page == null) throw new Gql.Error("The CMS page with the \"" + identifier + "\" ID doesn't exist.", "graphql-no-such-entity");
        return m("id", page.getOrDefault("id", 1), "identifier", identifier, "title", page.get("title"), "content", json(page.get("content")),
                "content_type", page.getOrDefault("content_type", "json"), "footer_html_block", "", "header_html_block", "",
                "meta_description", page.get("title"), "meta_keywords", page.get("title"), "meta_title", page.get("title"));
    }

    /** The CMS page by identifier (a store-specific "identifier_ar" first); an unknown one falls back to fallback's page. */
    Map<String, Object> cms(Gql.Ctx c, String identifier, String fallback) {
        Map<String, Object> pages = map(s.seed.get("cms"));
        Object page = pages.get(identifier + "_" + c.store);
        if (page == null) page = pages.get(identifier);
        if (page == null && fallback != null) page = pages.get(fallback);
        return cmsPage(identifier, page == null ? null : map(page));
    }

    void cms() {
        h.put("homepageAppCms", (c, a) -> cms(c, "homepage-app", null));
        h.put("getMobileIntro", (c, a) -> cms(c, "mobile-intro", null));
        h.put("getCommonCms", (c, a) -> cms(c, str(a.get("identifier")), "general-default"));
        h.put("getNotificationPage", (c, a) -> cms(c, "notification-page", null));
        h.put("categoryLandingPage", (c, a) -> cms(c, str(a.get("identifier")), "brand-default"));
        h.put("getBrandNames", (c, a) -> s.seed.get("brands"));
        h.put("urlResolver", (c, a) -> {
            String url = str(a.get("url"));
            String path = url == null ? "" : url.replaceFirst("^https?://[^/]+", "").replaceFirst("^/", "").replaceFirst("\\.html$", "");
            Map<String, Object> p = s.productByUrlKey(path);
            if (p != null) return resolved(path, "PRODUCT", intv(p.get("id")), str(p, "sku"), str(p, "name"));
            for (Map<String, Object> cat : s.categories)
                if (path.equals(cat.get("url_key")) || path.equals(cat.get("url_path")))
                    return resolved(path, "CATEGORY", intv(cat.get("id")), null, str(cat, "name"));
            Map<String, Object> pages = map(s.seed.get("cms"));
            if (pages.containsKey(path)) return resolved(path, "CMS_PAGE", 1, null, path);
            return null;
        });
    }

    Map<String, Object> resolved(String path, String type, int id, String sku, String title) {
        return m("canonical_url", path + (type.equals("PRODUCT") ? ".html" : ""), "entity_uid", Base64.getEncoder().encodeToString(String.valueOf(id).getBytes()),
                "id", id, "redirectCode", 0, "relative_url", path, "type", type, "meta_title", title, "meta_description", title,
                "meta_keywords", title, "product_sku", sku, "have_category_banner", false, "cms_page_id_for_app", type.equals("CMS_PAGE") ? path : "",
                "og_image", "", "cms_type", type.equals("CMS_PAGE") ? "json" : "");
    }

    // ------------------------------------------------------------------ catalog, product, reviews

    void catalog() {
        h.put("categories", (c, a) -> {
            Map<String, Object> f = map(a.get("filters"));
            List<Object> ids = list(map(f.get("ids")).get("in"));
            List<Object> items = new ArrayList<>();
            for (Object id : ids) {
                Map<String, Object> cat = s.categoryById(M.id(id));
                if (cat == null) continue;
                Map<String, Object> v = s.categoryView(cat);
                Object widget = cat.get("widget");
                v.put("category_widget", widget != null ? 1 : 0);
                v.put("category_widget_block", widget == null ? null : m("content", json(widget)));
                items.add(v);
            }
            return m("items", items, "total_count", items.size());
        });
        h.put("category", (c, a) -> {
            Map<String, Object> cat = s.categoryById(M.id(a.get("id")));
            if (cat == null) throw new Gql.Error("Category doesn't exist", "graphql-no-such-entity");
            Map<String, Object> v = s.categoryView(cat);
            List<Object> subs = new ArrayList<>();
            for (Map<String, Object> sub : s.categories)
                if (intv(sub.get("parent_id")) == intv(cat.get("id"))) subs.add(s.categoryView(sub));
            v.put("subcategories_listing", subs);
            return v;
        });
        h.put("products", (c, a) -> products(a));
        h.put("createProductReview", (c, a) -> {
            Map<String, Object> in = in(a);
            Map<String, Object> cu = meOrNull(c);
            Map<String, Object> p = s.productsBySku.get(str(in.get("sku")));
            if (p == null) throw new Gql.Error("Could not find a product with SKU \"" + in.get("sku") + "\"", "graphql-no-such-entity");
            Map<String, Object> r = new LinkedHashMap<>(m("id", s.newId(), "sku", in.get("sku"), "nickname", in.get("nickname"),
                    "summary", in.get("summary"), "text", in.get("text"), "rating", in.get("rating_value") == null ? 5 : intv(in.get("rating_value")),
                    "created_at", Store.now(), "customer_id", cu == null ? null : cu.get("id"), "status_id", 1, "order_item_id", in.get("orderItemId")));
            s.reviews.add(r);
            return m("review", s.reviewView(r));
        });
        h.put("removeProductReview", (c, a) -> {
            Map<String, Object> cu = me(c);
            boolean removed = s.reviews.removeIf(r -> str(r, "id").equals(str(a.get("reviewId"))) && Objects.equals(r.get("customer_id") == null ? null : intv(r.get("customer_id")), intv(cu.get("id"))));
            return m("success", removed, "message", removed ? "Review removed." : "Review not found.");
        });
        h.put("getProductReviewsByCustomer", (c, a) -> {
            Map<String, Object> cu = me(c);
            return s.reviews.stream().filter(r -> r.get("customer_id") != null && intv(r.get("customer_id")) == intv(cu.get("id")))
                    .map(s::reviewView).collect(Collectors.toList());
        });
        h.put("getPendingReviewsByCustomerId", (c, a) -> {
            Map<String, Object> cu = me(c);
            List<Object> out = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (Map<String, Object> o : s.orders) {
                if (o.get("customer_id") == null || intv(o.get("customer_id")) != intv(cu.get("id")) || !"complete".equals(o.get("status"))) continue;
                for (Map<String, Object> it : maps(o.get("items"))) {
                    String sku = str(it, "sku");
                    boolean reviewed = s.reviews.stream().anyMatch(r -> sku.equals(r.get("sku")) && r.get("customer_id") != null && intv(r.get("customer_id")) == intv(cu.get("id")));
                    if (reviewed || !seen.add(sku)) continue;
                    out.add(m("id", str(it, "id"), "sku", sku, "product_image", it.get("image"), "product_name", it.get("name"), "url_key", it.get("url_key")));
                }
            }
            return out;
        });
        h.put("addtoRecentlyviewed", (c, a) -> {
            Map<String, Object> cu = meOrNull(c);
            int key = cu == null ? -Math.abs(str(a.get("cartid")) == null ? 0 : str(a.get("cartid")).hashCode()) : intv(cu.get("id"));
            List<Integer> l = s.recentlyViewed.computeIfAbsent(key, k -> new ArrayList<>());
            l.remove(Integer.valueOf(intv(a.get("productid"))));
            l.add(0, intv(a.get("productid")));
            return true;
        });
        h.put("getRecentlyviewedProducts", (c, a) -> {
            Map<String, Object> cu = meOrNull(c);
            int key = cu == null ? -Math.abs(str(a.get("cartid")) == null ? 0 : str(a.get("cartid")).hashCode()) : intv(cu.get("id"));
            List<Object> out = new ArrayList<>();
            for (int id : s.recentlyViewed.getOrDefault(key, List.of())) {
                Map<String, Object> p = s.productById(id);
                if (p != null && id != intv(a.get("current_product_id"))) out.add(s.productView(p));
            }
            return out;
        });
        h.put("getStockNotificationAlertToEmail", (c, a) -> {
            Map<String, Object> p = s.productById(intv(a.get("product_id")));
            if (p == null) return ok(false, "Product not found.");
            Log.info("stock alert for " + p.get("sku") + " to " + a.get("email"));
            return ok(true, "You will be notified when this product is back in stock.");
        });
        h.put("getAllRetailStores", (c, a) -> {
            List<Object> out = new ArrayList<>();
            Map<String, Object> p = a.get("sku") == null ? null : s.productsBySku.get(str(a.get("sku")));
            for (Map<String, Object> st : maps(s.seed.get("stores"))) {
                if (p != null && !list(st.get("skus")).isEmpty() && !list(st.get("skus")).contains(p.get("sku"))) continue;
                Map<String, Object> v = new LinkedHashMap<>(st);
                v.remove("skus");
                out.add(v);
            }
            return out;
        });
        h.put("cartRelatedProducts", (c, a) -> {
            Map<String, Object> cart = cartOf(c, a.get("cart_id"));
            Set<String> inCart = maps(cart.get("items")).stream().map(it -> str(it, "sku")).collect(Collectors.toSet());
            List<Object> items = new ArrayList<>();
            for (String sku : inCart) {
                Map<String, Object> p = s.productsBySku.get(sku);
                for (Object x : list(p == null ? null : p.get("crosssell"))) {
                    Map<String, Object> q = s.productsBySku.get(str(x));
                    if (q != null && !inCart.contains(str(x))) items.add(s.productView(q));
                }
            }
            return m("title", "You may also like", "link", "", "items", items);
        });
    }

    Map<String, Object> products(Map<String, Object> a) {
        Map<String, Object> f = map(a.get("filter"));
        List<Map<String, Object>> found = new ArrayList<>();
        String catId = null;
        if (f.get("url_key") != null) {
            Map<String, Object> p = s.productByUrlKey(str(map(f.get("url_key")).get("eq")));
            if (p != null) found.add(p);
        } else if (f.get("sku") != null) {
            Map<String, Object> p = s.productsBySku.get(str(map(f.get("sku")).get("eq")));
            if (p != null) found.add(p);
        } else if (f.get("category_id") != null) {
            Object in = map(f.get("category_id")).get("in");
            if (in == null) in = map(f.get("category_id")).get("eq");
            for (Object id : in instanceof List ? list(in) : List.of(in == null ? "0" : in)) {
                catId = str(id);
                for (Map<String, Object> p : s.productsInCategory(M.id(id))) if (!found.contains(p)) found.add(p);
            }
        }
        String filterString = str(a.get("filter_string"));
        List<Map<String, Object>> base = new ArrayList<>(found);
        found = Search.applyFilters(found, filterString);
        Map<String, Object> sort = map(a.get("sort"));
        if (sort.get("price") != null) {
            Comparator<Map<String, Object>> cmp = Comparator.comparingDouble(Store::finalPrice);
            found.sort("DESC".equalsIgnoreCase(str(sort.get("price"))) ? cmp.reversed() : cmp);
        } else if (sort.get("newest") != null) {
            Comparator<Map<String, Object>> cmp = Comparator.comparingInt(p -> intv(p.get("id")));
            found.sort("ASC".equalsIgnoreCase(str(sort.get("newest"))) ? cmp : cmp.reversed());
        } else if (sort.get("name") != null) {
            Comparator<Map<String, Object>> cmp = Comparator.comparing(p -> str(p, "name"));
            found.sort("DESC".equalsIgnoreCase(str(sort.get("name"))) ? cmp.reversed() : cmp);
        }
        int size = a.get("pageSize") == null ? 20 : Math.max(1, intv(a.get("pageSize")));
        int page = a.get("currentPage") == null ? 1 : Math.max(1, intv(a.get("currentPage")));
        List<Object> items = found.stream().skip((long) (page - 1) * size).limit(size).map(s::productView).collect(Collectors.toList());
        List<Object> sortOptions = List.of(
                m("label", "Position", "value", "position", "sort_direction", "ASC", "__typename", "SortField"),
                m("label", "Price: Low to High", "value", "price", "sort_direction", "ASC", "__typename", "SortField"),
                m("label", "Price: High to Low", "value", "price", "sort_direction", "DESC", "__typename", "SortField"),
                m("label", "Name", "value", "name", "sort_direction", "ASC", "__typename", "SortField"));
        return m("__typename", "Products", "total_count", found.size(), "items", items,
                "page_info", m("current_page", page, "page_size", size, "total_pages", Math.max(1, (found.size() + size - 1) / size), "__typename", "SearchResultPageInfo"),
                "sort_fields", m("default", "position", "options", sortOptions),
                "sort_fields_new", m("default", "position", "default_label", "Position", "default_direction", "ASC", "options", sortOptions, "__typename", "SortFieldsNew"),
                "aggregations", Search.aggregations(base, catId));
    }

    // ------------------------------------------------------------------ cart, coupons, gift wrap, store credit

    void cart() {
        h.put("createEmptyCart", (c, a) -> {
            Map<String, Object> cu = meOrNull(c);
            return str(cu != null ? s.customerCart(cu).get("id") : s.newCart(null).get("id"));
        });
        h.put("customerCart", (c, a) -> s.cartView(s.customerCart(me(c))));
        h.put("cart", (c, a) -> s.cartView(cartOf(c, a.get("cart_id"))));
        h.put("addSimpleProductsToCart", (c, a) -> {
            Map<String, Object> cart = cartOf(c, in(a).get("cart_id"));
            for (Map<String, Object> item : maps(in(a).get("cart_items"))) {
                Map<String, Object> data = map(item.get("data"));
                List<Map<String, Object>> opts = maps(item.get("customizable_options"));
                s.addToCart(cart, str(data.get("sku")), data.get("quantity") == null ? 1 : dbl(data.get("quantity")), opts.isEmpty() ? null : opts);
            }
            return cartResult(cart);
        });
        h.put("updateCartItems", (c, a) -> {
            Map<String, Object> cart = cartOf(c, in(a).get("cart_id"));
            for (Map<String, Object> u : maps(in(a).get("cart_items"))) {
                Object id = u.get("cart_item_id") != null ? u.get("cart_item_id") : u.get("cart_item_uid");
                Map<String, Object> it = item(cart, id);
                double q = dbl(u.get("quantity"));
                if (q <= 0) maps(cart.get("items")).remove(it);
                else {
                    Map<String, Object> p = s.productsBySku.get(str(it, "sku"));
                    if (p != null && q > Store.stock(p)) throw new Gql.Error("The requested qty is not available", "graphql-input");
                    it.put("quantity", q);
                    // The line's chosen options (warranty, installation) are replaced by those sent.
                    if (u.get("customizable_options") != null) it.put("options", new ArrayList<>(maps(u.get("customizable_options"))));
                }
            }
            return cartResult(cart);
        });
        h.put("removeItemFromCart", (c, a) -> {
            Map<String, Object> cart = cartOf(c, in(a).get("cart_id"));
            maps(cart.get("items")).remove(item(cart, in(a).get("cart_item_id") != null ? in(a).get("cart_item_id") : in(a).get("cart_item_uid")));
            return cartResult(cart);
        });
        h.put("removeMultipleItemsFromCart", (c, a) -> {
            Map<String, Object> cart = cartOf(c, in(a).get("cart_id"));
            Set<String> ids = list(in(a).get("cart_item_ids")).stream().map(M::str).collect(Collectors.toSet());
            maps(cart.get("items")).removeIf(it -> ids.contains(str(it, "id")));
            return cartResult(cart);
        });
        h.put("removeAllItemsFromCart", (c, a) -> {
            // Also the cart of an order placed for online payment (closed by placeOrder): the app empties it once the
            // payment page reports it paid. A customer's cart for its owner only, as for an open cart.
            Map<String, Object> closed = s.carts.get(str(a.get("cart_id")));
            Map<String, Object> me = meOrNull(c);
            boolean own = closed != null && (closed.get("customer_id") == null || me != null && intv(me.get("id")) == intv(closed.get("customer_id")));
            Map<String, Object> cart = own && !bool(closed.get("active")) ? closed : cartOf(c, a.get("cart_id"));
            maps(cart.get("items")).clear();
            return true;
        });
        h.put("mergeCarts", (c, a) -> {
            Map<String, Object> cu = me(c);
            // No destination, or an empty one (the app's after a fresh sign-in, before it knows the customer's cart): the customer's cart.
            Map<String, Object> dest = a.get("destination_cart_id") == null || str(a.get("destination_cart_id")).isEmpty() ? s.customerCart(cu) : s.cart(str(a.get("destination_cart_id")), cu);
            Map<String, Object> src = s.carts.get(str(a.get("source_cart_id")));
            if (src == null || !bool(src.get("active"))) throw new Gql.Error("Could not find a cart with ID \"" + a.get("source_cart_id") + "\"", "graphql-no-such-entity");
            if (src != dest) {
                for (Map<String, Object> it : maps(src.get("items"))) {
                    List<Map<String, Object>> opts = maps(it.get("options"));
                    s.addToCart(dest, str(it, "sku"), dbl(it.get("quantity")), opts.isEmpty() ? null : opts);
                }
                if (dest.get("coupon") == null) dest.put("coupon", src.get("coupon"));
                src.put("active", false);
            }
            Map<String, Object> v = s.cartView(dest);
            for (Object it : list(v.get("items"))) {
                Map<String, Object> im = map(it);
                map(im.get("prices")).put("price", map(map(im.get("prices")).get("price")));
            }
            return v;
        });
        h.put("guestCartUpdate", (c, a) -> {
            Map<String, Object> cart = s.carts.get(str(a.get("cart_id")));
            if (cart == null) return m("status", "false");
            cart.put("active", true);
            if (a.get("email") != null) cart.put("email", a.get("email"));
            return m("status", "true");
        });
        h.put("restoreAction", (c, a) -> {
            Map<String, Object> cu = me(c);
            // The customer's last cart that was closed by placing an order becomes the active cart again
            // (an online payment that was not completed); an empty active cart gives way to it.
            Map<String, Object> last = null;
            for (Map<String, Object> cart : s.carts.values())
                if (Objects.equals(cart.get("customer_id"), intv(cu.get("id"))) && !bool(cart.get("active")) && !maps(cart.get("items")).isEmpty())
                    last = cart;
            if (last == null) return ok(false, "No cart to restore.");
            for (Map<String, Object> cart : s.carts.values())
                if (Objects.equals(cart.get("customer_id"), intv(cu.get("id"))) && bool(cart.get("active"))) {
                    if (!maps(cart.get("items")).isEmpty()) return ok(false, "The customer already has an active cart.");
                    cart.put("active", false);
                }
            last.put("active", true);
            return ok(true, "Cart restored.");
        });
        h.put("applyCouponToCart", (c, a) -> {
            Map<String, Object> cart = cartOf(c, in(a).get("cart_id"));
            Map<String, Object> cp = s.coupon(str(in(a).get("coupon_code")));
            if (cp == null || intv(cp.get("status")) != 1)
                throw new Gql.Error("The coupon code \"" + in(a).get("coupon_code") + "\" is not valid.", "graphql-input");
            if (s.subtotal(cart) < dbl(cp.get("min_subtotal")))
                throw new Gql.Error("The coupon code \"" + in(a).get("coupon_code") + "\" needs a subtotal of QAR " + cp.get("min_subtotal") + ".", "graphql-input");
            cart.put("coupon", cp.get("coupon"));
            return cartResult(cart);
        });
        h.put("removeCouponFromCart", (c, a) -> {
            Map<String, Object> cart = cartOf(c, in(a).get("cart_id"));
            cart.remove("coupon");
            return cartResult(cart);
        });
        h.put("getActiveCoupons", (c, a) -> s.seed.get("coupons"));
        h.put("getWraps", (c, a) -> s.seed.get("wraps"));
        h.put("getMessageCards", (c, a) -> s.seed.get("message_cards"));
        h.put("addGiftWrap", (c, a) -> {
            Map<String, Object> in = in(a);
            Map<String, Object> cart = cartOf(c, in.get("cart_id"));
            Map<String, Object> wrap = map(in.get("amwrap"));
            String wrapId = str(wrap.get("wrap_id"));
            if (s.wrap(wrapId) == null) return ok(false, "Gift wrap not found.");
            for (Map<String, Object> iq : maps(in.get("itemQty"))) {
                // ItemQtyInput: itemId, quantity
                Object itemId = iq.get("itemId") != null ? iq.get("itemId") : iq.get("item_id");
                Object qty = iq.get("quantity") != null ? iq.get("quantity") : iq.get("qty");
                Map<String, Object> it = item(cart, itemId);
                it.put("wrap_id", wrapId);
                it.put("wrap_qty", qty == null ? it.get("quantity") : dbl(qty));
                it.put("card_id", str(wrap.get("card_id")));
                it.put("gift_message", wrap.get("gift_message"));
            }
            return ok(true, "Gift wrap added.");
        });
        h.put("removeGiftWrap", (c, a) -> {
            Map<String, Object> cart = cartOf(c, in(a).get("cart_id"));
            boolean any = false;
            for (Map<String, Object> it : maps(cart.get("items"))) {
                if (str(in(a).get("wrap_id")).equals(str(it, "wrap_id")) || str(in(a).get("wrap_id")).equals(str(it, "id"))) {
                    it.remove("wrap_id"); it.remove("wrap_qty"); it.remove("card_id"); any = true;
                }
            }
            return ok(any, any ? "Gift wrap removed." : "Gift wrap not found.");
        });
        h.put("applyStoreCreditToCart", (c, a) -> {
            Map<String, Object> cu = me(c);
            Map<String, Object> cart = cartOf(c, a.get("cartId"));
            double amount = Math.min(dbl(a.get("amount")), dbl(cu.get("store_credit")));
            if (amount <= 0) throw new Gql.Error("You have no store credit to apply.", "graphql-input");
            cart.put("store_credit", amount);
            return amount;
        });
        h.put("cancelStoreCreditToCart", (c, a) -> {
            Map<String, Object> cart = cartOf(c, a.get("cartId"));
            cart.remove("store_credit");
            return 0.0;
        });
        h.put("getCustomerStoreCredit", (c, a) -> {
            Map<String, Object> cu = me(c);
            return m("customerId", intv(cu.get("id")), "storeCredit", dbl(cu.get("store_credit")));
        });
        h.put("saveForLater", (c, a) -> {
            Map<String, Object> in = in(a);
            Map<String, Object> p = s.productById(intv(in.get("productId")));
            if (p == null) throw new Gql.Error("Product not found", "graphql-no-such-entity");
            List<Integer> l = s.savedForLater.computeIfAbsent(sflKey(c, in.get("cartId")), k -> new ArrayList<>());
            if (!l.contains(intv(p.get("id")))) l.add(intv(p.get("id")));
            removeFromCart(c, in.get("cartId"), List.of(str(p, "sku")));
            // A list, as the app's SaveForLater operation reads it (like removeSaveForLater).
            return List.of(s.productView(p));
        });
        // Its productIds are the cart's line ids, as the app sends them (DeliveryMethodViewModel's itemsIds).
        h.put("saveForLaterMultiple", (c, a) -> {
            Map<String, Object> in = in(a);
            List<Object> out = new ArrayList<>();
            List<String> skus = new ArrayList<>();
            Map<String, Object> cart = cartOf(c, in.get("cartId"));
            for (Object id : list(in.get("productIds"))) {
                Map<String, Object> line = maps(cart.get("items")).stream().filter(it -> str(it, "id").equals(str(id))).findFirst().orElse(null);
                Map<String, Object> p = line == null ? null : s.productsBySku.get(str(line, "sku"));
                if (p == null) continue;
                List<Integer> l = s.savedForLater.computeIfAbsent(sflKey(c, in.get("cartId")), k -> new ArrayList<>());
                if (!l.contains(intv(p.get("id")))) l.add(intv(p.get("id")));
                skus.add(str(p, "sku"));
                out.add(s.productView(p));
            }
            removeFromCart(c, in.get("cartId"), skus);
            return out;
        });
        // The products still saved for later, which the app shows as the saved list (CartSaveForLaterCollector).
        h.put("removeSaveForLater", (c, a) -> {
            Map<String, Object> in = in(a);
            List<Integer> l = s.savedForLater.computeIfAbsent(sflKey(c, in.get("cartId")), k -> new ArrayList<>());
            l.remove(Integer.valueOf(intv(in.get("productId"))));
            return savedView(l);
        });
        h.put("savedProducts", (c, a) -> savedView(s.savedForLater.getOrDefault(sflKey(c, a.get("cart_id")), List.of())));
    }

    /** The products of a saved-for-later list, as the app reads them. */
    private List<Object> savedView(List<Integer> ids) {
        List<Object> out = new ArrayList<>();
        for (int id : ids) {
            Map<String, Object> p = s.productById(id);
            if (p != null) out.add(s.productView(p));
        }
        return out;
    }

    String sflKey(Gql.Ctx c, Object cartId) {
        Map<String, Object> cu = meOrNull(c);
        return cu != null ? "customer:" + cu.get("id") : "cart:" + str(cartId);
    }

    void removeFromCart(Gql.Ctx c, Object cartId, List<String> skus) {
        Map<String, Object> cart = cartId == null ? null : s.carts.get(str(cartId));
        if (cart != null) maps(cart.get("items")).removeIf(it -> skus.contains(str(it, "sku")));
    }

    Map<String, Object> item(Map<String, Object> cart, Object id) {
        for (Map<String, Object> it : maps(cart.get("items"))) {
            if (str(it, "id").equals(str(id)) || Base64.getEncoder().encodeToString(str(it, "id").getBytes()).equals(str(id))) return it;
        }
        throw new Gql.Error("The cart doesn't contain the item", "graphql-no-such-entity");
    }

    // ------------------------------------------------------------------ checkout, delivery, pickup, payment

    Map<String, Object> addressFor(Gql.Ctx c, Map<String, Object> spec) {
        if (spec.get("customer_address_id") != null) {
            Map<String, Object> cu = me(c);
            return new LinkedHashMap<>(address(cu, intv(spec.get("customer_address_id"))));
        }
        Map<String, Object> addr = s.addressFromInput(map(spec.get("address")), null);
        Map<String, Object> cu = meOrNull(c);
        if (cu != null && bool(map(spec.get("address")).get("save_in_address_book"))) {
            Map<String, Object> saved = new LinkedHashMap<>(addr);
            saved.put("id", s.newId());
            saved.put("default_shipping", maps(cu.get("addresses")).isEmpty());
            saved.put("default_billing", maps(cu.get("addresses")).isEmpty());
            maps(cu.get("addresses")).add(saved);
            addr.put("id", saved.get("id"));
        }
        return addr;
    }

    void checkout() {
        h.put("setGuestEmailOnCart", (c, a) -> {
            Map<String, Object> cart = cartOf(c, in(a).get("cart_id"));
            cart.put("email", in(a).get("email"));
            return cartResult(cart);
        });
        h.put("setShippingAddressesOnCart", (c, a) -> {
            Map<String, Object> cart = cartOf(c, in(a).get("cart_id"));
            List<Map<String, Object>> list = maps(in(a).get("shipping_addresses"));
            if (list.isEmpty()) throw new Gql.Error("Required parameter \"shipping_addresses\" is missing", "graphql-input");
            cart.put("shipping_address", addressFor(c, list.get(0)));
            if ("storepickup".equals(cart.get("shipping_method"))) cart.remove("shipping_method");
            cart.remove("pickup_store");
            return cartResult(cart);
        });
        h.put("setBillingAddressOnCart", (c, a) -> {
            Map<String, Object> cart = cartOf(c, in(a).get("cart_id"));
            cart.put("billing_address", addressFor(c, map(in(a).get("billing_address"))));
            return cartResult(cart);
        });
        h.put("setShippingMethodsOnCart", (c, a) -> {
            Map<String, Object> cart = cartOf(c, in(a).get("cart_id"));
            List<Map<String, Object>> list = maps(in(a).get("shipping_methods"));
            if (list.isEmpty()) throw new Gql.Error("Required parameter \"shipping_methods\" is missing", "graphql-input");
            String code = str(list.get(0).get("carrier_code"));
            // Store pickup, when every line of the cart can be picked up in a store.
            boolean pickup = "storepickup".equals(code) && maps(cart.get("items")).stream().allMatch(it -> bool(map(s.productsBySku.get(str(it, "sku"))).get("store_pickup")));
            if (!pickup && s.shippingMethods(cart).stream().noneMatch(sm -> code.equals(sm.get("carrier_code"))))
                throw new Gql.Error("Carrier with such method not found: " + code, "graphql-input");
            cart.put("shipping_method", code);
            return cartResult(cart);
        });
        h.put("setPaymentMethodOnCart", (c, a) -> {
            Map<String, Object> cart = cartOf(c, in(a).get("cart_id"));
            String code = str(map(in(a).get("payment_method")).get("code"));
            if (s.paymentMethod(code) == null) throw new Gql.Error("The requested Payment Method is not available.", "graphql-input");
            cart.put("payment_method", code);
            return cartResult(cart);
        });
        h.put("setStorePickupToQuote", (c, a) -> {
            Map<String, Object> cart = cartOf(c, in(a).get("cart_id"));
            cart.put("shipping_method", "storepickup");
            return m("status", true);
        });
        h.put("submitPickupForm", (c, a) -> {
            Map<String, Object> in = in(a);
            Map<String, Object> cart = cartOf(c, in.get("cart_id"));
            Map<String, Object> store = null;
            for (Map<String, Object> st : maps(s.seed.get("stores")))
                if (str(st, "stock_id").equals(str(in.get("store_pickup_id"))) || str(st, "id").equals(str(in.get("store_pickup_id")))) store = st;
            if (store == null) return false;
            s.pickupForms.put(str(cart, "id"), new LinkedHashMap<>(in));
            cart.put("pickup_store", store);
            cart.put("shipping_method", "storepickup");
            return true;
        });
        h.put("PickupFormOutput", (c, a) -> {
            Map<String, Object> cart = cartOf(c, a.get("cart_id"));
            Map<String, Object> form = s.pickupForms.get(str(cart, "id"));
            if (form == null) return List.of();
            Map<String, Object> store = map(cart.get("pickup_store"));
            Map<String, Object> cu = meOrNull(c);
            return List.of(m("first_name", form.get("first_name"), "last_name", form.get("last_name"),
                    "email", cart.get("email") != null ? cart.get("email") : cu == null ? null : cu.get("email"),
                    "phone_number", form.get("phone_number"), "store_pickup_name", store.get("name"),
                    "store_pickup_address", store.get("address"), "image", store.get("image"), "store_pickup_id", str(store, "stock_id")));
        });
        h.put("setTip", (c, a) -> {
            Map<String, Object> cart = cartOf(c, in(a).get("cart_id"));
            cart.put("tip", dbl(in(a).get("tip_amount")));
            return ok(true, "Tip updated.");
        });
        h.put("getTipData", (c, a) -> s.seed.get("tip"));
        h.put("placeOrder", (c, a) -> {
            Map<String, Object> in = in(a);
            Map<String, Object> cart = cartOf(c, in.get("cart_id"));
            String payment = str(cart, "payment_method");
            Map<String, Object> pm = s.paymentMethod(payment);
            if (pm != null && str(pm, "code").equals("tappay_card") && in.get("card_token") == null && in.get("tap_card_token") == null
                    && in.get("tap_saved_card_id") == null)
                throw new Gql.Error("Unable to place order: Card details are missing.", "graphql-input");
            Map<String, Object> o = s.placeOrder(cart, in);
            boolean online = !bool(o.get("paid"));
            String number = str(o, "increment_id");
            return m("additional_info", m("dibsylink", null, "dibsylink_items", null,
                            "tap_link", online ? s.base + "/pay/" + number : null, "threeD_required", online, "order_status", !online),
                    "order", m("order_id", str(o, "id"), "order_number", number, "payment_code", payment, "__typename", "Order"));
        });
    }

    // ------------------------------------------------------------------ orders, cancels, returns

    Map<String, Object> myOrder(Gql.Ctx c, Object number) {
        Map<String, Object> cu = me(c);
        Map<String, Object> o = s.orderByNumber(str(number));
        if (o == null || o.get("customer_id") == null || intv(o.get("customer_id")) != intv(cu.get("id")))
            throw new Gql.Error("Could not find the order " + number, "graphql-no-such-entity");
        return o;
    }

    void orders() {
        h.put("guestOrderDetails", (c, a) -> {
            Map<String, Object> o = s.orderByNumber(str(a.get("order_id")));
            if (o == null || (a.get("phone_no") != null && !digits(str(a.get("phone_no"))).isEmpty()
                    && !digits(str(o, "customer_phone")).endsWith(Store.key(str(a.get("phone_no"))))))
                throw new Gql.Error("Could not find the order " + a.get("order_id"), "graphql-no-such-entity");
            return m("items", List.of(s.orderView(o)), "__typename", "CustomerOrders");
        });
        h.put("getOrderInvoice", (c, a) -> {
            Map<String, Object> o = myOrder(c, in(a).get("increment_id"));
            return m("invoice_url", s.base + "/media/invoice-" + o.get("increment_id") + ".pdf");
        });
        h.put("cancellation_reasons_drop_down_dataV2", (c, a) -> s.seed.get("cancel_reasons"));
        h.put("orderCancel", (c, a) -> {
            Map<String, Object> in = in(a);
            Map<String, Object> o = myOrder(c, in.get("order_id"));
            if (!List.of("pending", "pending_payment", "processing").contains(str(o, "status")))
                return m("status", false, "order_status", s.statusLabel(str(o, "status")), "message", "This order can no longer be cancelled.");
            String itemId = str(in.get("item_id"));
            boolean all = itemId == null || itemId.isBlank() || itemId.equals("0") || itemId.equalsIgnoreCase("all");
            for (Map<String, Object> it : maps(o.get("items")))
                if (all || Arrays.asList(itemId.split(",")).contains(str(it, "id"))) it.put("status", "canceled");
            if (maps(o.get("items")).stream().allMatch(it -> "canceled".equals(it.get("status")))) o.put("status", "canceled");
            o.put("cancel_reason", in.get("reason_for_cancellation"));
            return m("status", true, "order_status", Store.statusLabel(str(o, "status")), "message", "Your cancellation request has been submitted.");
        });
        h.put("reorderItems", (c, a) -> {
            Map<String, Object> cu = me(c);
            Map<String, Object> o = myOrder(c, a.get("orderNumber"));
            Map<String, Object> cart = s.customerCart(cu);
            List<Object> errors = new ArrayList<>();
            for (Map<String, Object> it : maps(o.get("items"))) {
                try {
                    s.addToCart(cart, str(it, "sku"), dbl(it.get("qty")), null);
                } catch (Gql.Error e) {
                    errors.add(m("code", "NOT_SALABLE", "message", e.getMessage(), "path", List.of(str(it, "sku"))));
                }
            }
            Map<String, Object> v = s.cartView(cart);
            return m("cart", v, "userInputErrors", errors);
        });
        h.put("getAmRmaSettings", (c, a) -> s.seed.get("rma_settings"));
        h.put("placeAmRmaCustomerReturnRequest", (c, a) -> {
            Map<String, Object> in = in(a);
            Map<String, Object> cu = me(c);
            Map<String, Object> o = null;
            for (Map<String, Object> x : s.orders) if (intv(x.get("id")) == intv(in.get("order_id")) || str(x, "increment_id").equals(str(in.get("order_id")))) o = x;
            if (o == null || o.get("customer_id") == null || intv(o.get("customer_id")) != intv(cu.get("id")))
                throw new Gql.Error("Could not find the order " + in.get("order_id"), "graphql-no-such-entity");
            if (!"complete".equals(o.get("status"))) throw new Gql.Error("Only delivered orders can be returned.", "graphql-input");
            for (Map<String, Object> r : maps(in.get("return_items"))) {
                for (Map<String, Object> it : maps(o.get("items")))
                    if (str(it, "id").equals(str(r.get("order_item_id")))) it.put("status", "returned");
            }
            int id = s.newId();
            Log.info("return request " + id + " for order " + o.get("increment_id"));
            return m("request_id", id);
        });
    }

    // ------------------------------------------------------------------ loyalty (points, tiers)

    void loyalty() {
        h.put("rewards", (c, a) -> {
            Map<String, Object> cu = me(c);
            List<Map<String, Object>> hist = maps(cu.get("reward_history"));
            return m("balance", dbl(cu.get("points")), "history", m("total_count", hist.size(),
                    "items", (Function<Map<String, Object>, Object>) x -> hist));
        });
        h.put("getRewardsStatistic", (c, a) -> {
            Map<String, Object> cu = me(c);
            double rewarded = 0, redeemed = 0, expired = 0;
            for (Map<String, Object> x : maps(cu.get("reward_history"))) {
                double amt = dbl(x.get("amount"));
                if (amt > 0) rewarded += amt; else redeemed -= amt;
            }
            double bal = dbl(cu.get("points"));
            return m("balance", bal, "rewarded", rewarded, "redeemed", redeemed, "expired", expired, "hold", 0,
                    "qar_points", List.of(m("qar_balance", Store.pointsToQar(bal), "qar_rewarded", Store.pointsToQar(rewarded),
                            "qar_redeemed", Store.pointsToQar(redeemed), "qar_expired", 0)));
        });
        h.put("useRewardPoints", (c, a) -> {
            Map<String, Object> cu = me(c);
            Map<String, Object> cart = cartOf(c, in(a).get("cart_id"));
            double points = dbl(in(a).get("points"));
            if (points > dbl(cu.get("points"))) throw new Gql.Error("You don't have enough reward points.", "graphql-input");
            if (points <= 0) cart.remove("reward_points"); else cart.put("reward_points", points);
            return m("response", points <= 0 ? "Reward points removed." : "Reward points applied.", "cart", s.cartView(cart));
        });
        h.put("rangeInfo", (c, a) -> s.seed.get("range_info"));
        h.put("updateCustomerLoyaltyNumber", (c, a) -> {
            Map<String, Object> cu = me(c);
            if (a.get("dateOfBirth") != null) cu.put("date_of_birth", a.get("dateOfBirth"));
            if (a.get("gender") != null) cu.put("gender", intv(a.get("gender")));
            if (a.get("weddingDate") != null) cu.put("wedding_anniversary_date", a.get("weddingDate"));
            cu.put("is_caldeza_member", true);
            if (cu.get("caldeza_memberId") == null) cu.put("caldeza_memberId", "CZ" + (100000 + intv(cu.get("id"))));
            return m("success", true, "message", "Your loyalty account is ready.");
        });
    }
}
