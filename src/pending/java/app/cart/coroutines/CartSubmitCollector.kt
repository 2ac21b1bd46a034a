/*
 * Builds a wishlist database row from a plain-text cart item's product, with productId fixed to
 * "-1", and inserts it through the view model's wishlist DAO.
 */
package app.cart.coroutines

import cartitem.CartListItem
import cartitem.PlainTextItem
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import app.model3.WishlistDbModel

suspend fun cartSubmitCollector(viewModel: CartViewModel, request: CartListItem) {
    // The cast throws ClassCastException for any CartListItem that is not a PlainTextItem.
    val product = (request as PlainTextItem).product
    val dbModel = WishlistDbModel(
        productId = "-1",
        wishlistId = product.id.toInt(),
        requestInfo = product.requestInfo,
        price = product.price
    )

    viewModel.wishlistDao.insertProduct(dbModel)
}
