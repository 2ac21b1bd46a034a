/*
 * Groups the promotion screen's state into one value: the item, wishlist and product lists, the
 * cart count and total, the popup, load and login status, and add-on pricing.
 */
package app.promotion.ui

import status.LoadStatus
import app.product.coroutines.ListingPopupModel
import amazon.billing.AddOnPriceData
import app.model.ProductModel

/**
 * As a data class, it compares all fields for equality and is changed through copy.
 */
data class PromotionUiState(
    val isGuest: Boolean,
    val items: List<Any?>,
    val wishlistLocal: List<Any?>,
    val localProducts: List<Any?>,
    val cartCount: Int,
    val cartPriceTotal: Double,
    val updatedItem: ProductModel?,
    val popUpShown: ListingPopupModel?,
    val popUpClick: Boolean?,
    val contentViewState: LoadStatus,
    val loading: Boolean,
    val isLogin: Boolean,
    val warrantyList: List<Any?>?,
    val installationList: List<Any?>?,
    val addOnPriceData: AddOnPriceData?,
)
