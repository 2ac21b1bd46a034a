/*
 * Changes a cart item's quantity from the wishlist: wishListUpdateCart gets the cartItemId and
 * cartData, RefreshWishListLambda runs on start, and WishListResultLambda handles each result.
 */
package account.presentation.coroutines

import app.model.ProductModel
import com.dralavel.account.presentation.viewmodel.WishListViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun WishListViewModel.WishListCityFlow(product: ProductModel, cartData: Int) {
    val data = wishListUpdateCart(this, product.cartItemId, cartData)
        .onStart(RefreshWishListLambda(this))

    data.collectLatest(WishListResultLambda(this))
}
