/*
 * Starts adding a wish-list product to the cart: builds the add-to-cart flow, refreshes through
 * WishListRefresher before emission and hands each result to WishListResultCoroutine; the second
 * overload wraps the same call as a lambda taking a CoroutineScope.
 */
package account.presentation.coroutines

import app.model.ProductModel
import com.dralavel.account.presentation.viewmodel.WishListViewModel
import app.domain.enums.CustomizableOptionInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun `WishListLoadCoroutine`(
    viewModel: `WishListViewModel`,
    itemInfo: ProductModel,
    guestIds: MutableList<CustomizableOptionInput>,
    articleCount: Int,
) {
    val fProducts = wishListAddToCart(viewModel,
        optionId = itemInfo.sku ?: "",
        sku = itemInfo.sku ?: "",
        guestIds = guestIds,
        articleCount = articleCount.toDouble(),
    )

    fProducts
        .onStart { WishListRefresher(viewModel)(this) }
        .collectLatest {
            `WishListResultCoroutine`(viewModel, it)
        }
}

/** The form the view model launches: adds the product with its chosen options to the cart. */
fun WishListLoadCoroutine(
    viewModel: WishListViewModel,
    itemInfo: ProductModel,
    guestIds: MutableList<CustomizableOptionInput>,
    articleCount: Int,
    continuation: Any?,
): suspend (CoroutineScope) -> Unit = { WishListLoadCoroutine(viewModel, itemInfo, guestIds, articleCount) }
