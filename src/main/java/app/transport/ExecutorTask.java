/*
 * Contract for work that is started on a given Executor and later exposes its result as an Object.
 */
package app.transport;

import java.util.concurrent.Executor;

public interface ExecutorTask {

    void runOn(Executor executor);

    Object result();
}
