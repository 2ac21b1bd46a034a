/*
 * Navigates to the view model's navigationTarget, then sends a RefreshRequest; the scope argument
 * is not used.
 */
package app.order.coroutines

import app.download.ui.RefreshRequest
import com.dralavel.order.presentation.viewmodel.OrderDetailViewModel
import kotlinx.coroutines.CoroutineScope

class RefreshOrderDetail(
    private val viewModel: OrderDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {

        viewModel.navigator.navigate(viewModel.navigationTarget)

        // Sent only after navigate returns, so the refresh request always follows the navigation
        // call.
        viewModel.sendRequest(RefreshRequest)
    }
}
