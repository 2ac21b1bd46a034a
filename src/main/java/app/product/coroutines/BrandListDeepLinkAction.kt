/*
 * Applies one result of the brand-list flow to the view model: success replaces the items, marks
 * content loaded, sets a category id and reloads brands; an error goes to showError; other values
 * are ignored.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import app.common.error.ErrorInfo as AppError
import app.model.CategoryModel
import kotlinx.coroutines.flow.update
import app.logging.LoggerHolder
import app.model.HomeComponentItem
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import status.LoadStatus

class BrandListDeepLinkAction(
    private val viewModel: BrandListViewModel
) {
    suspend operator fun invoke(event: Any?) {
        when (event) {
            is FlowSuccess<*> -> {
                LoggerHolder.log("deeplink ------ ${event.data}")
                viewModel.uiState.update {
                    @Suppress("UNCHECKED_CAST")
                    val list = event.data as List<HomeComponentItem>
                    it.copy(
                        items = list,
                        contentViewState = LoadStatus.LOADED,
                        // Category of the first item that carries deep-link brands
                        categoryId = list.firstOrNull {
                            // Only the first deep-link brand of that item is read, and it is cast
                            // to CategoryModel, so another type throws; no matching item or brand
                            // leaves the id null.
                            !it.deepLinkBrands.isNullOrEmpty()
                        }?.deepLinkBrands?.firstOrNull()?.let { it as CategoryModel }?.targetCategoryId
                    )
                }
                viewModel.reloadBrands()
            }
            is FlowError -> viewModel.showError(event.error as AppError)
        }
    }
}
