/*
 * Contract for an item that exposes its raw name, type, id and name, and can write itself.
 */
package app.network.request;

public interface Named {
    String getRawName();

    C2.r_2 getType();

    String id();

    String name();

    void write(Q5.g_2 writer, ExecutionContext executionContext);
}
