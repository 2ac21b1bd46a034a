/*
 * Holds one immutable snapshot of the home screen's state: session and membership flags, content
 * blocks, user, wishlist and cart figures, popup and address data, express-delivery data and a
 * Flutter engine.
 */
package app.event

import app.model.CustomerModel
import app.model.ProductModel
import app.model.HomeComponentItem as BlockModel
import app.product.coroutines.ListingPopupModel
import status.LoadStatus
import io.flutter.embedding.engine.FlutterEngine

/**
 * As a data class, updates are made by copying with new values, and equality compares every
 * property, including the FlutterEngine reference.
 */
data class HomeUiState(
    val isGuest: Boolean,
    val isMukkafaMember: Boolean,
    val items: List<BlockModel>,
    val userInfo: CustomerModel?,
    val wishlistLocal: List<String>,
    val localProducts: List<ProductModel>,
    val alertStatus: Boolean,
    val contentViewState: LoadStatus,
    val loading: Boolean,
    val isLogin: Boolean,
    val updatedItem: ProductModel?,
    val cartCount: Int,
    val cartPriceTotal: Double,
    val popUpShown: ListingPopupModel?,
    val address: String?,

    val showExpressDeliveryPopUp: Boolean,
    val expressDeliveryData: List<BlockModel?>?,

    val flutterEngine: FlutterEngine
)
