/*
 * Loads a page of products for a title section into the search view model's paged productList.
 * Loading shows on start, and thrown upstream exceptions become FlowError through catch. An error
 * hides loading and shows a snackbar; a success sets or appends the batch and advances paging
 * without calling hideLoading.
 */
package app.product.coroutines

import app.catalog.model.TitleSectionModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.common.error.toErrorInfo
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal suspend fun searchProductListCollector3(
    viewModel: SearchProductListViewModel,
    model: TitleSectionModel
) {

    val flow = viewModel.productUseCase.getProductList(model.id)
        .onStart { viewModel.showLoading() }
        .catch { t ->
            emit(FlowError(t.toErrorInfo()))
        }
    flow.collect { state1 ->
        when (state1) {
            is FlowError -> {
                viewModel.hideLoading()

                val message = state1.error.payload.message?.let {
                    val context = viewModel.context.applicationContext
                    when (it) {
                        is StringText -> it.value
                        is ResourceMessage -> context.getString(it.resId)
                    }
                }
                viewModel.showSnackbar(message)
            }

            is FlowSuccess -> {
                // An empty or null list takes the batch directly; otherwise the batch is appended
                // at the current page.
                if (viewModel.productList.items.isNullOrEmpty()) {
                    viewModel.productList.items = state1.data ?: emptyList()
                } else {
                    viewModel.productList.appendItems(
                        viewModel.productList.page,
                        state1.data ?: emptyList()
                    )
                }
                viewModel.productList.page += 1
                // An empty or null batch, for example a 0-item response, sets hasMore false,
                // though page still rises by one.
                viewModel.productList.hasMore = state1.data.isNullOrEmpty().not()
            }
        }
    }
}
