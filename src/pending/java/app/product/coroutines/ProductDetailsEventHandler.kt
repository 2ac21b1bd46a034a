/*
 * Routes a notify-me response on the product details screen: an error goes to the view model's
 * error handler, and success shows the response message in a snackbar.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import app.checkout.result.Resource
import app.catalog.model.NotifyMeResponseModel

suspend fun ProductDetailsEventHandler(
    resource: Resource<NotifyMeResponseModel>,
    viewModel: ProductDetailsViewModel
) {
    when (resource) {
        is Resource.Error -> viewModel.handleError(resource.error)

        is Resource.Success -> viewModel.showSnackbar(message = resource.data.message)
    }
}
