/*
 * Applies a checkout flow result to the delivery address view model: errors show a snackbar, and
 * successes copy address telephones into the mobile number field.
 */
package app.cart.coroutines

import androidx.compose.ui.text.input.TextFieldValue
import app.checkout.model.ShippingAddressWithTapIdModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel

internal suspend fun DeliveryAddressCollector(result: Result2<*>, viewModel: DeliveryAddressViewModel) {
    when {
        // Loading is reset on both error and success, before any parsing.
        result is FlowError -> {
            viewModel.resetLoading()
            viewModel.showSnackbar("Something Went Wrong", icon = 2131231145)
        }
        // Success data is cast to ShippingAddressWithTapIdModel; a null or empty address list
        // leaves the mobile number untouched.
        result is FlowSuccess<*> -> {
            viewModel.resetLoading()
            (result.data as ShippingAddressWithTapIdModel).shippingAddress?.let { data ->
                data.forEach {
                    // Numbers longer than 8 characters have the +974 prefix removed
                    if((it.telephone?.length ?:0) > 8){
                        // Every address writes to the same field, so the last one wins; for
                        // example "+97455512345" (12 characters) becomes "55512345".
                        viewModel.uiState.value.mobileNumber.value = TextFieldValue(it.telephone?.replace("+974","") ?:"")
                    } else{
                        // A null telephone counts as length 0 here, so the field becomes empty.
                        viewModel.uiState.value.mobileNumber.value = TextFieldValue(it.telephone ?:"")
                    }
                }

            }
        }
        else -> Unit
    }
}
