/*
 * Adds the intent's product to the wishlist. The intent is cast to AddToFavorite, a
 * WishlistDbModel is built from the product's sku, name and its id converted to Int, and the model
 * is inserted through the view model's DAO.
 */
package app.product.coroutines

import app.compose.screens.AddToFavorite
import contract.BrandListIntent as BrandRequest
import app.model3.WishlistDbModel
import com.dralavel.product.presentation.viewmodel.BrandListViewModel

/**
 * AddToFavorite kaydındaki ürünün sku, ad ve productId bilgileriyle bir
 * WishlistDbModel oluşturur ve wishlist tablosuna ekler.
 */
internal class BrandFilterAction(
    private val viewModel: BrandListViewModel,
    private val brand: BrandRequest
) {

    suspend operator fun invoke() {
        val wishlistDao = viewModel.wishlistDao
        // This cast throws ClassCastException for any other intent type.
        val favorite = brand as AddToFavorite
        val product = favorite.product
        val sku = product.sku
        val name = product.name
        val productId = product.id.toInt()
        val wishlistDbModel = WishlistDbModel("-1", sku, name, productId)
        wishlistDao.insertProduct(wishlistDbModel)
    }
}
