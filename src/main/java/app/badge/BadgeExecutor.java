/*
 * Contract for one way of setting a badge on a component, with the launchers that way supports.
 */
package app.badge;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface BadgeExecutor {
    /**
     * Failures are reported as the checked BadgeException rather than returned, so callers must
     * handle or rethrow it.
     */
    void executeBadge(Context context, ComponentName componentName, int i) throws BadgeException;

    List<String> getSupportLaunchers();
}
