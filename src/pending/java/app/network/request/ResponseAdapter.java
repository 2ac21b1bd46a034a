/*
 * Two-way conversion: read builds an object from a reader and a context, and write emits one.
 */
package app.network.request;

public interface ResponseAdapter {

    Object read(Q5.f_2 reader, ExecutionContext executionContext);

    void write(Q5.g_2 writer, ExecutionContext executionContext, Object obj);
}
