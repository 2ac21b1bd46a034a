/*
 * Runs the app's GraphQL requests without a type-driven executor: each root field goes to a
 * handler by name, and selections are laid over the handler's maps, with fragments chosen by the
 * map's own __typename and the IMPLEMENTS table rather than by schema types.
 */
package stubserver;

import graphql.language.*;
import graphql.parser.Parser;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import static stubserver.M.map;

/**
 * GraphQL execution for the app's operations: graphql-java parses and validates the document against
 * schema.graphqls; the root field's handler computes a plain value tree (maps, lists, scalars) from
 * the store, and the operation's selection set is laid over it (aliases, fragments, __typename).
 * A map value that is a Function takes the field's arguments (e.g. customer.orders(filter)).
 */
public final class Gql {
    /** A handler error that the app reads as errors[0].message and errors[0].extensions.category. */
    public static final class Error extends RuntimeException {
        final String category;
        public Error(String message, String category) { super(message); this.category = category; }
        public Error(String message) { this(message, "graphql-input"); }
    }

    public interface Handler { Object run(Ctx c, Map<String, Object> args); }

    /** Per-request context: the headers that the app sends. */
    public static final class Ctx {
        public final String token;
        public final String store;
        public final String operationName;
        Ctx(String token, String store, String operationName) {
            this.token = token; this.store = store; this.operationName = operationName;
        }
    }

    /** Types that an inline fragment or fragment on an interface matches, by concrete __typename. */
    static final Map<String, Set<String>> IMPLEMENTS = Map.of(
            "SimpleProduct", Set.of("ProductInterface", "CustomizableProductInterface", "PhysicalProductInterface"),
            "ConfigurableProduct", Set.of("ProductInterface", "CustomizableProductInterface", "PhysicalProductInterface"),
            "VirtualProduct", Set.of("ProductInterface", "CustomizableProductInterface"),
            "SimpleCartItem", Set.of("CartItemInterface"),
            "ConfigurableCartItem", Set.of("CartItemInterface"),
            "CustomizableDropDownOption", Set.of("CustomizableOptionInterface"),
            "CustomizableFieldOption", Set.of("CustomizableOptionInterface"),
            "ImageSwatchData", Set.of("SwatchDataInterface"),
            "ColorSwatchData", Set.of("SwatchDataInterface"),
            "TextSwatchData", Set.of("SwatchDataInterface"));

    private final Map<String, Handler> handlers;
    private final Schema schema;
    private final Map<String, Document> parsed = new ConcurrentHashMap<>();
    /** Automatic persisted queries: sha256 of a document -> the document, learned from full requests. */
    private final Map<String, String> persisted = new ConcurrentHashMap<>();

    public Gql(Map<String, Handler> handlers, Schema schema) {
        this.handlers = handlers;
        this.schema = schema;
    }

    /** Runs one request body {query, operationName, variables}; returns {data} or {errors, data:null}. */
    public Map<String, Object> execute(Map<String, Object> body, String token, String store) {
        String query = (String) body.get("query");
        String opName = (String) body.get("operationName");
        @SuppressWarnings("unchecked")
        Map<String, Object> vars = body.get("variables") instanceof Map ? (Map<String, Object>) body.get("variables") : new HashMap<>();
        String hash = (String) map(map(body.get("extensions")).get("persistedQuery")).get("sha256Hash");
        if (query == null && hash != null) {
            query = persisted.get(hash);
            if (query == null) return error("PersistedQueryNotFound", "graphql");
        }
        if (query == null) return error("Missing query", "graphql-input");
        if (hash != null) persisted.put(hash, query);
        Document doc;
        try {
            doc = parsed.computeIfAbsent(query, q -> Parser.parse(q));
        } catch (Exception e) {
            return error("Syntax error: " + e.getMessage(), "graphql");
        }
        if (schema != null) {
            String invalid = schema.validate(doc);
            if (invalid != null) {
                Log.info("INVALID " + opName + ": " + invalid);
                return error(invalid, "graphql");
            }
        }
        OperationDefinition op = null;
        Map<String, FragmentDefinition> frags = new HashMap<>();
        for (Definition<?> d : doc.getDefinitions()) {
            // With no operationName, or one that names no operation here, the first operation (or
            // a later anonymous one) runs, where GraphQL reports an error unless the document
            // holds exactly one operation.
            if (d instanceof OperationDefinition o && (op == null || Objects.equals(o.getName(), opName))) op = o;
            if (d instanceof FragmentDefinition f) frags.put(f.getName(), f);
        }
        if (op == null) return error("Unknown operation", "graphql");
        if (opName == null) opName = op.getName();
        // Variables the request leaves out take their declared default.
        for (VariableDefinition vd : op.getVariableDefinitions()) {
            if (!vars.containsKey(vd.getName()) && vd.getDefaultValue() != null)
                vars.put(vd.getName(), value(vd.getDefaultValue(), vars));
        }
        Ctx ctx = new Ctx(token, store, opName);
        Exec ex = new Exec(vars, frags, opName);
        Map<String, Object> data = new LinkedHashMap<>();
        try {
            for (Field f : ex.fields(op.getSelectionSet(), null)) {
                Handler h = handlers.get(f.getName());
                if (f.getName().equals("__typename")) { data.put(key(f), op.getOperation() == OperationDefinition.Operation.MUTATION ? "Mutation" : "Query"); continue; }
                if (h == null) throw new Error("Cannot query field \"" + f.getName() + "\"", "graphql");
                Object v = h.run(ctx, ex.args(f));
                data.put(key(f), f.getSelectionSet() == null ? v : ex.project(v, f.getSelectionSet(), f.getName()));
            }
        } catch (Error e) {
            Log.info("ERROR " + opName + ": " + e.getMessage() + " [" + e.category + "]");
            // Any handler error drops all data (data is null), whereas GraphQL keeps the other
            // root fields and nulls only the failing one.
            return error(e.getMessage(), e.category);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", data);
        return out;
    }

    static Map<String, Object> error(String message, String category) {
        Map<String, Object> err = new LinkedHashMap<>();
        err.put("message", message);
        err.put("extensions", Map.of("category", category));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("errors", List.of(err));
        out.put("data", null);
        return out;
    }

    static String key(Field f) { return f.getAlias() != null ? f.getAlias() : f.getName(); }

    /** An AST value with variables put in, as plain Java values. */
    static Object value(Value<?> v, Map<String, Object> vars) {
        if (v == null || v instanceof NullValue) return null;
        if (v instanceof VariableReference r) return vars.get(r.getName());
        if (v instanceof StringValue s) return s.getValue();
        if (v instanceof IntValue i) return i.getValue().intValue();
        if (v instanceof FloatValue f) return f.getValue().doubleValue();
        if (v instanceof BooleanValue b) return b.isValue();
        if (v instanceof EnumValue e) return e.getName();
        if (v instanceof ArrayValue a) {
            List<Object> l = new ArrayList<>();
            for (Value<?> x : a.getValues()) l.add(value(x, vars));
            return l;
        }
        if (v instanceof ObjectValue o) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (ObjectField of : o.getObjectFields()) m.put(of.getName(), value(of.getValue(), vars));
            return m;
        }
        return null;
    }

    static boolean matches(String cond, Object typename) {
        if (cond == null || typename == null || cond.equals(typename)) return true;
        return IMPLEMENTS.getOrDefault(typename.toString(), Set.of()).contains(cond);
    }

    private static final class Exec {
        final Map<String, Object> vars;
        final Map<String, FragmentDefinition> frags;
        final String opName;

        Exec(Map<String, Object> vars, Map<String, FragmentDefinition> frags, String opName) {
            this.vars = vars; this.frags = frags; this.opName = opName;
        }

        Map<String, Object> args(Field f) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Argument a : f.getArguments()) m.put(a.getName(), value(a.getValue(), vars));
            return m;
        }

        List<Field> fields(SelectionSet ss, Object typename) {
            List<Field> out = new ArrayList<>();
            collect(ss, typename, out);
            return out;
        }

        void collect(SelectionSet ss, Object typename, List<Field> out) {
            for (Selection<?> s : ss.getSelections()) {
                if (s instanceof Field f) out.add(f);
                else if (s instanceof InlineFragment i) {
                    // A value without __typename matches every fragment, where GraphQL applies a
                    // fragment only to its own type.
                    if (matches(i.getTypeCondition() == null ? null : i.getTypeCondition().getName(), typename))
                        collect(i.getSelectionSet(), typename, out);
                } else if (s instanceof FragmentSpread sp) {
                    FragmentDefinition fd = frags.get(sp.getName());
                    if (fd != null && matches(fd.getTypeCondition().getName(), typename))
                        collect(fd.getSelectionSet(), typename, out);
                }
            }
        }

        @SuppressWarnings("unchecked")
        Object project(Object v, SelectionSet ss, String path) {
            if (v == null) return null;
            if (v instanceof Collection<?> c) {
                List<Object> l = new ArrayList<>();
                for (Object x : c) l.add(project(x, ss, path + "[]"));
                return l;
            }
            if (!(v instanceof Map)) {
                Log.info("SHAPE " + opName + " " + path + ": scalar where object selected");
                return null;
            }
            Map<String, Object> m = (Map<String, Object>) v;
            Object typename = m.get("__typename");
            Map<String, Object> out = new LinkedHashMap<>();
            for (Field f : fields(ss, typename)) {
                String name = f.getName();
                if (name.equals("__typename")) {
                    if (typename == null) Log.info("MISSING " + opName + " " + path + ".__typename");
                    out.put(key(f), typename == null ? "Object" : typename);
                    continue;
                }
                if (!m.containsKey(name)) Log.info("MISSING " + opName + " " + path + "." + name);
                Object x = m.get(name);
                if (x instanceof Function<?, ?> fn) x = ((Function<Map<String, Object>, Object>) fn).apply(args(f));
                if (f.getSelectionSet() != null) {
                    x = project(x, f.getSelectionSet(), path + "." + name);
                    Object prev = out.get(key(f));
                    // Only object values are merged; a list field selected twice keeps just the
                    // later selection, where GraphQL merges the selections for every item.
                    if (prev instanceof Map && x instanceof Map) { // the same field selected twice: merge
                        Map<String, Object> merged = new LinkedHashMap<>((Map<String, Object>) prev);
                        merged.putAll((Map<String, Object>) x);
                        x = merged;
                    }
                }
                out.put(key(f), x);
            }
            return out;
        }
    }
}
