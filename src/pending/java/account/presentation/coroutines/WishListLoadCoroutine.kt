package account.presentation.coroutines

import app.model.ProductModel
import com.dralavel.account.presentation.viewmodel.WishListViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun `WishListLoadCoroutine`(
    viewModel: `WishListViewModel`,
    itemInfo: ProductModel,
    guestIds: MutableList<String>,
    articleCount: Int,
) {
    // The sku fills both optionId and sku, and a missing sku becomes an empty string. The article
    // count is sent as a Double.
    val fProducts = viewModel.productUseCase.api.fetchProducts(
        optionId = itemInfo.sku ?: "",
        sku = itemInfo.sku ?: "",
        guestIds = guestIds,
        articleCount = articleCount.toDouble(),
    )

    fProducts
        .onStart { `wishListRefresher`(viewModel) }
        .collectLatest {
            `WishListResultCoroutine`(viewModel, it)
        }
}
