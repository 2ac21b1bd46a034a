/*
 * Loads a page of products for a title section into the paged productList. Loading shows on start,
 * and thrown exceptions become FlowError through catch. Every emission calls hideLoading first;
 * errors then show a snackbar, and successes set or append items and advance the page.
 */
package app.product.coroutines

import app.catalog.model.TitleSectionModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.common.error.toErrorInfo
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal suspend fun productListLoader8(
    viewModel: ProductListViewModel,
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
                viewModel.hideLoading()
                // An empty or null list takes the batch as is; otherwise the batch is appended at
                // the current page.
                if (viewModel.productList.items.isNullOrEmpty()) {
                    viewModel.productList.items = state1.data ?: emptyList()
                } else {
                    viewModel.productList.appendItems(
                        viewModel.productList.page,
                        state1.data ?: emptyList()
                    )
                }
                viewModel.productList.page += 1
                // A null or empty batch sets hasMore false, while page still advances by one.
                viewModel.productList.hasMore = state1.data.isNullOrEmpty().not()
            }
        }
    }
}
