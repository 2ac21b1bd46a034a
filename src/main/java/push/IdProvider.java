/*
 * Supplies a UUID through a Kotlin suspend function; the result comes back through the given
 * continuation.
 */
package push;

import java.util.UUID;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IdProvider {
    @Nullable
    Object getId(@NotNull Continuation<? super UUID> continuation);
}
