package app.data.repository

import kotlinx.coroutines.flow.FlowCollector as j_2
import app.checkout.result.FlowSuccess

/**
 * Emits a FlowSuccess with the fixed message "Success" into this j_2 receiver.
 */
suspend fun j_2<Any?>.emitSuccess() {
    emit(FlowSuccess("Success"))
}
