package app.data.repository

import kotlinx.coroutines.flow.FlowCollector
import app.checkout.result.FlowSuccess

/**
 * Emits a FlowSuccess with the fixed message "Success" into this FlowCollector receiver.
 */
suspend fun FlowCollector<Any?>.emitSuccess() {
    emit(FlowSuccess("Success"))
}
