package stubserver;

import graphql.language.*;
import graphql.schema.Coercing;
import graphql.schema.GraphQLScalarType;

/** Custom scalars of the SDL (input objects given as JSON, free-form values): passed through as they are. */
final class Scalars {
    static GraphQLScalarType any(String name) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override public Object serialize(Object o) { return o; }
            @Override public Object parseValue(Object o) { return o; }
            @Override public Object parseLiteral(Object o) { return o; }
        }).build();
    }
}
