/*
 * Contract for two suspending work steps, one general and one for a OneSignal NotificationData
 * plus an int.
 */
package app.work;

import com.onesignal.notifications.internal.data.INotificationRepository.NotificationData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WorkProcessor {
    /**
     * The Continuation parameter and Object return are the Java form of a Kotlin suspend function,
     * so the result may be the coroutine-suspended marker rather than Unit.
     */
    @Nullable
    Object process(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object processNotification(@NotNull NotificationData notification, int value, @NotNull Continuation<? super Unit> continuation);
}
