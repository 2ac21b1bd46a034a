/*
 * On each product pick, calls update(0) on favManager, which must be a FavoriteStateImpl or the
 * cast throws. It then sends OpenProductById with the entityId string when isFavorite.element is
 * true at that moment, and otherwise sends OpenProduct with the whole product.
 */
package app.cart.ui2

import app.cart2.OpenProduct
import app.cart2.OpenProductById
import app.model.ProductModel
import app.nav.FavoriteState
import app.nav.FavoriteStateImpl
import kotlin.jvm.internal.Ref

class ProductSelectLambda(
    val favManager: FavoriteState,
    val isFavorite: Ref.BooleanRef,
    val onProductSelected: Function1<in Any?, Unit>,
) : Function1<ProductModel, Unit> {
    override fun invoke(product: ProductModel) {
        (favManager as FavoriteStateImpl).update(0)
        if (isFavorite.element) {
            onProductSelected(OpenProductById(product.entityId.toString()))
        } else {
            onProductSelected(OpenProduct(product))
        }
    }

}
