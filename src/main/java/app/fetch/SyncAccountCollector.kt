/*
 * Loads customer details and, unless this is a refresh, copies the cart quantity, grand total,
 * cart id, wishlist id and mobile number into the session object. It then caches the wishlist
 * items and the cart in the repository and emits the quantity. An authorization error for a
 * signed-in customer instead clears local data and navigates away, without emitting anything.
 */
package app.fetch

import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.graphql.GetCustomerDetailsQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.core.stringPreferencesKey
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.ui.screens.AppScreens
import app.checkout.result.FlowResult
import app.graphql.CartDataResponse

class SyncAccountCollector(
    private val owner: ProductRepository,
    private val isRefresh: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val session = owner.detailBuilder
        val result = owner.cachedItems.executeKeyedCall(GetCustomerDetailsQuery())
        when (result) {
            is ApiSuccess ->
                if (isRefresh) return else {
                    val body = result.body as CartDataResponse
                    // toInt drops any fraction, so a quantity of 2.5 would be stored and emitted
                    // as 2, and the same integer goes to setRepeatMode and into the emitted
                    // result.
                    val totalQuantity = body.customerCart.cartCommon.totalQuantity.toDouble()
                    session.setRepeatMode(totalQuantity.toInt())
                    // If any link in the price chain is missing, the grand total is 0.0.
                    val grandTotal = body.customerCart.cartCommon.prices?.grandTotal?.value ?: 0.0
                    session.setSpeed(grandTotal)
                    session.setCustomerCartId(body.customerCart.cartCommon.cartId)
                    val wishlist = body.customer?.wishlists?.firstOrNull()?.wishListCommon
                    val wishlistId = wishlist?.id ?: ""
                    // When the customer has no wishlist, an empty string is stored under this key.
                    session.preferenceStore.setString(stringPreferencesKey("pref_key_customer_wishlist_id"), wishlistId)
                    session.setAlbum(body.customer?.mobile_number ?: "")
                    owner.cacheCartItems(wishlist?.items ?: emptyList())
                    owner.cacheProducts(body.customerCart.cartCommon)
                    collector.emit(FlowSuccess(totalQuantity.toInt()))
                }
            is GenericError ->
                // An authorization error for a non-guest session clears local data and leaves the screen.
                if (result.category == "graphql-authorization" && !session.isGuest()) {
                    session.refreshCache()
                    owner.localSource.runInTransaction()
                    owner.remoteSource.insertAll()
                    AppScreens.navigateToAuthenticationCleared(
                        owner.cachedMeta
                    )
                } else collector.emit(FlowError(DataEmptyError(ErrorCodes.GENERIC)))

            is HttpError -> collector.emit(FlowError(DataEmptyError(ErrorCodes.SERVER)))
        }
    }
}
