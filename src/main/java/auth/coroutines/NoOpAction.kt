package auth.coroutines

import kotlinx.coroutines.flow.FlowCollector

// Start action that does nothing.
internal suspend fun FlowCollector<*>.noOpAction() {
}
