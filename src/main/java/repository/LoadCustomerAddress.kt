/*
 * Builds a flow body that sends the address-deletion mutation for one address id and turns the
 * outcome into one emitted FlowSuccess or FlowError. The online check comes first, so no request
 * is sent while the auth layer reports offline.
 */
package repository

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.LoadingState
import app.common.error.TextError
import app.graphql.DeleteCustomerAddressData
import app.graphql.DeleteCustomerAddressMutation
import app.product.flow.ShopRepository
import app.ui.text.StringText
import kotlinx.coroutines.flow.FlowCollector

/**
 * Deletes the customer's saved address [addressId]: offline a LoadingState error, else the server's
 * answer (true when deleted) or its error text.
 */
fun LoadCustomerAddress(repository: ShopRepository, addressId: Int): suspend FlowCollector<Any?>.() -> Unit = {
    if (!repository.auth.isOnline()) {
        // Offline, the result is the LoadingState error object rather than a text error.
        emit(FlowError(LoadingState))
    } else {
        // A null or false deleteCustomerAddress becomes FlowSuccess(false). Both error kinds fall
        // back to the same fixed text when the server sends no message.
        when (val r = repository.api.executeRequestLogged(DeleteCustomerAddressMutation(addressId))) {
            is ApiSuccess -> emit(FlowSuccess((r.body as DeleteCustomerAddressData).deleteCustomerAddress == true))
            is GenericError -> emit(FlowError(TextError(StringText(r.errorMessage ?: "Something Went Wrong"))))
            is HttpError -> emit(FlowError(TextError(StringText(r.errorMessage ?: "Something Went Wrong"))))
        }
    }
}
