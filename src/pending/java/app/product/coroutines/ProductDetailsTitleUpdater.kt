/*
 * Writes the customer's email into uiState's customerName when a success result carries a customer
 * with a non-blank email.
 */
package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import kotlinx.coroutines.flow.update

internal suspend fun ProductDetailsTitleUpdater(
    result: Result2,
    viewModel: ProductDetailsViewModel,
) {
    if (result is FlowError) {
        TODO()
    } else if (result is FlowSuccess) {
        val customer =
            result.data as app.model.CustomerModel?
        val email = customer?.email
        // A null customer, a null email or a blank one such as "  " leaves the previous
        // customerName in place.
        if (!email.isNullOrBlank()) {
            viewModel.uiState.update { it.copy(customerName = email) }
        }
    }
}
