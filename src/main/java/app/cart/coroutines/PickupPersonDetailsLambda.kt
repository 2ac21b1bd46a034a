/*
 * Clears the pickup person screen's error as a flow collector action, leaving the passed collector
 * untouched.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.PickupPersonDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector action that calls [PickupPersonDetailsViewModel.clearError].
 */
internal class PickupPersonDetailsLambda(private val viewModel: PickupPersonDetailsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        viewModel.clearError()
    }
}
