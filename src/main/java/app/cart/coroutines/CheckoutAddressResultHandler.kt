/*
 * Reacts to a customer lookup result: an error changes nothing, while a success copies the
 * customer's id and membership flag into the checkout UI state, then launches a product refresh.
 */
package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.model.CustomerModel
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class CheckoutAddressResultHandler(private val viewModel: CheckoutViewModel) : suspend (Result2<*>) -> Unit {
    override suspend fun invoke(result: Result2<*>) {
        when (result) {
            is FlowError -> Unit
            is FlowSuccess -> {
              val customerModel = result.data as CustomerModel
              viewModel.uiState.update {
                it.copy(
                  customerId = customerModel.id,
                  isMukkafaMember = customerModel.isCaldezaMember
                )
              }
              // Launched rather than awaited, so the handler returns before the refresh finishes;
              // a null id is passed as 0.
              viewModel.viewModelScope.launch { updateCheckoutProduct(viewModel, customerModel.id?.toInt() ?: 0) }
            }
        }
    }
}
