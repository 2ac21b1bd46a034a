/*
 * Builds a schema from schema.graphqls for validation only: custom scalars pass values through
 * unchanged, interface and union type resolvers always return null, and load returns null when the
 * resource is missing or fails to build.
 */
package stubserver;

import graphql.GraphQLError;
import graphql.language.Document;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.validation.Validator;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

/** The SDL in schema.graphqls (written from the app's operation documents); used to validate requests. */
final class Schema {
    private final GraphQLSchema schema;

    private Schema(GraphQLSchema schema) { this.schema = schema; }

    static Schema load() {
        try (InputStream in = Schema.class.getResourceAsStream("/schema.graphqls")) {
            if (in == null) return null;
            TypeDefinitionRegistry reg = new SchemaParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring();
            for (String name : reg.scalars().keySet()) {
                if (!graphql.schema.idl.ScalarInfo.isGraphqlSpecifiedScalar(name)) wiring.scalar(Scalars.any(name));
            }
            wiring.wiringFactory(new graphql.schema.idl.WiringFactory() {
                @Override public boolean providesTypeResolver(graphql.schema.idl.InterfaceWiringEnvironment e) { return true; }
                @Override public graphql.schema.TypeResolver getTypeResolver(graphql.schema.idl.InterfaceWiringEnvironment e) { return env -> null; }
                @Override public boolean providesTypeResolver(graphql.schema.idl.UnionWiringEnvironment e) { return true; }
                @Override public graphql.schema.TypeResolver getTypeResolver(graphql.schema.idl.UnionWiringEnvironment e) { return env -> null; }
            });
            return new Schema(new SchemaGenerator().makeExecutableSchema(reg, wiring.build()));
        } catch (Exception e) {
            Log.info("schema.graphqls not loaded: " + e.getMessage());
            return null;
        }
    }

    /** null if the document is valid, else the first validation message. */
    String validate(Document doc) {
        List<graphql.validation.ValidationError> errors = new Validator().validateDocument(schema, doc, Locale.ENGLISH);
        return errors.isEmpty() ? null : ((GraphQLError) errors.get(0)).getMessage();
    }
}
