package app.network.request;

/**
 * getRawName and name are separate members, so implementations must supply both.
 */
public interface Named {
    String getRawName();

    com.apollographql.apollo3.api.ObjectAdapter getType();

    String id();

    String name();

    void write(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters executionContext);
}
