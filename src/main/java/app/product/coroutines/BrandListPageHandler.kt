/*
 * Applies a brand-list cart quantity result to the view model. Success makes quantity both the
 * shown and the confirmed count; an error rolls the shown count and the cart table back to the
 * confirmed count and shows the error message in a snackbar.
 */
package app.product.coroutines

import android.content.Context
import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import app.checkout.result.Result2 as Resource
import app.model.ProductModel
import app.common.error.ErrorInfo
import app.ui.text.StringText
import app.ui.text.ResourceMessage

suspend fun BrandListPageHandler(resource: Resource<*>, viewModel: BrandListViewModel, fields: ProductModel, quantity: Int) {
    when (resource) {
        is Resource.Success -> {
            viewModel.updateFilterOptions(fields.copy(countInCart = quantity, apiCount = quantity))
            viewModel.hideLoading()
        }

        is Resource.Error -> {
            viewModel.hideLoading()
            // Example: apiCount 3 and a failed change to 5 shows 3 again and writes "3"; a null
            // apiCount falls back to 0.
            viewModel.updateFilterOptions(fields.copy(countInCart = fields.apiCount ?: 0))
            viewModel.cartDao.updateCartProduct(fields.id, (fields.apiCount ?: 0).toString())
            val uiText = (resource.error as ErrorInfo).details.message
            val message = if (uiText != null) {
                val applicationContext: Context = viewModel.application.applicationContext
                when (uiText) {
                    is StringText -> uiText.value
                    is ResourceMessage -> applicationContext.getString(uiText.resId)
                }
            } else {
                null
            }
            viewModel.showSnackbar(text = message)
        }
    }
}
