/*
 * Gives the rebuild operations for a switch from oldUserId to newUserId, and may return null
 * instead of a list.
 */
package app.sync;

import Yd.g_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RebuildOperationsProvider {
    @Nullable
    List<g_2> getRebuildOperationsIfCurrentUser(@NotNull String oldUserId, @NotNull String newUserId);
}
