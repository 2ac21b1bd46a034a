/*
 * Debounces map movement: each call cancels the job held in the shared ObjectRef and launches a
 * new ZoomVisibilityCheck. Only the last move within the delay reaches the zoom check. Nothing is
 * launched while cameraController.a.value is true.
 */
package app.address

import android.content.Context
import e0.e0_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.LoggerHolder
import v8.j_2

suspend fun MapMoveJobLauncher(
    scope: CoroutineScope,
    mapState: DeliveryAddressUiState,
    cameraController: j_2,
    job: Ref.ObjectRef<Job?>,
    delay: Long,
    onEvent: (DeliverAddressEvent) -> Unit,
    context: Context,
    showAddress: e0_2<Boolean>
) {
    LoggerHolder.logger.debug("map movingg ${mapState.currentLatLng}")

    if(!cameraController.a.value) {
        // Cancelling before replacing the reference stops an earlier check that is still waiting
        // in its delay.
        job.element?.cancel(null)
        job.element = scope.launch {
            ZoomVisibilityCheck(
                delay = delay,
                cameraController = cameraController,
                mapState = mapState,
                onEvent = onEvent,
                context = context,
                showAddress = showAddress
            )
        }
    }
}
