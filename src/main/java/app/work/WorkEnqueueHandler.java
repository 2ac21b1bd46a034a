/*
 * Contract with one entry point that starts enqueueing work for a Context and a boolean flag.
 */
package app.work;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface WorkEnqueueHandler {
    void beginEnqueueingWork(@NotNull Context context, boolean flag);
}
