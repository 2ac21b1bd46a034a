/*
 * Forwards every lifecycle event to one target whose type depends on kind: 0 a function, 1 a
 * NavigationHelper, 2 a state flow, anything else a ScreenState. A mismatched target throws a
 * ClassCastException on the first event.
 */
package app.payment.config

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.domain.NavigationHelper
import app.state.ScreenState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Lifecycle observer whose behaviour is selected by [kind]; [target] is the object it acts on.
 */
class LifecycleEventHandler(
    private val target: Any,
    private val kind: Int,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {

            0 -> (target as ((LifecycleOwner, Lifecycle.Event) -> Unit))(source, event)

            1 -> {
                val helper = target as NavigationHelper
                helper.targetState = event.targetState
                // Entries are refreshed only when current is non-null, and each gets the new
                // target state before its update call.
                helper.current?.let { helper.entries.forEach { it.targetState = event.targetState; it.update() } }
            }

            2 -> {
                // For example, ON_PAUSE stores STARTED and ON_STOP stores CREATED.
                @Suppress("UNCHECKED_CAST")
                (target as MutableStateFlow<androidx.lifecycle.Lifecycle.State?>).value = event.targetState
            }

            else -> {
                val holder = target as ScreenState
                if (event == Lifecycle.Event.ON_START) holder.visible = true
                else if (event == Lifecycle.Event.ON_STOP) holder.visible = false
            }
        }
    }
}
