/*
 * Drives the checkout session stream. It fetches from the session manager, maps the result through
 * CheckoutFlowStartLambda and feeds every event to CheckoutEventCollector3.
 */
package app.cart.coroutines

import app.fetch.SessionFetchLambda
import app.flow.FlowBuilder
import app.flow.FlowMapper
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the session flow from [CheckoutViewModel.sessionManager] and collects it
 * with [CheckoutEventCollector3].
 */
class CheckoutStartLambda(private val viewModel: CheckoutViewModel) {
    /**
     * Suspends until the mapped flow finishes; the scope argument is not used.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Captured by the task lambda, so every run of the task fetches from this same session
        // manager.
        val holder = viewModel.sessionManager
        FlowBuilder(
            task = { emitter -> SessionFetchLambda(holder).invoke(emitter) },
            breakCond = 3
        ).FlowMapper(CheckoutFlowStartLambda()).collect(
            CheckoutEventCollector3(viewModel)
        )
    }
}
