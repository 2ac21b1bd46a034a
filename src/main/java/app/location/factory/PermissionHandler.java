/*
 * Contract with a shared flag and a Kotlin suspend request that, seen from Java, returns a Boolean
 * result or a suspension marker.
 */
package app.location.factory;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PermissionHandler {
   boolean isShared();

   @Nullable
   Object requestPermission(@NotNull Continuation<? super Boolean> continuation);

   void setShared(boolean shared);
}
