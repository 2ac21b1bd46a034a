/*
 * Ignores the given flow collector and only tells the guest login view model to show its loading
 * state.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.GuestLoginViewModel
import kotlinx.coroutines.flow.FlowCollector

class GuestLoginRefreshAction(private val viewModel: GuestLoginViewModel) : suspend (FlowCollector<*>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.showLoading()
    }
}
