/*
 * Removes a wishlist entry by casting the intent to RemoveFromFavorite and passing its
 * wishlistItemId to the view model's DAO delete call.
 */
package app.product.coroutines

import contract.BrandListIntent as BrandRequest
import app.compose.screens.RemoveFromFavorite
import com.dralavel.product.presentation.viewmodel.BrandListViewModel

/**
 * RemoveFromFavorite kaydının wishlistItemId değeriyle ürünü wishlist
 * tablosundan siler.
 */
internal class BrandListLoad(
    private val viewModel: BrandListViewModel,
    private val brand: BrandRequest
) {

    suspend operator fun invoke() {
        val wishlistDao = viewModel.wishlistDao
        // Any intent that is not RemoveFromFavorite makes this cast throw.
        val removeFromFavorite = brand as RemoveFromFavorite
        val wishlistItemId = removeFromFavorite.wishlistItemId
        wishlistDao.deleteProduct(wishlistItemId)
    }
}
