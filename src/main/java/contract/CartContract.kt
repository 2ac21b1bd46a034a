package contract

import androidx.compose.ui.text.input.TextFieldValue
import app.cart2.ChangeInstallation
import app.cart2.ChangeWarranty
import app.cart2.Checkout
import app.cart2.ConfirmDeletePopup
import app.cart2.ConfirmSaveForLater
import app.cart2.NavigateToGuestLoginScreen
import app.cart2.NavigateToStorePickup
import app.cart2.NavigationEvent
import app.cart2.OtpVerifyCoroutine
import app.cart2.UpdateItemQuantity
import app.checkout.model.ServiceOption
import app.model.CartProductModel
import app.model.DeliveryOption

/*
 * The cart screen's intents and one-shot events as CartViewModel names them. Where the cart
 * already has the class (app.cart2), the name points at it; the rest are written here.
 */

/** What the cart screen sends CartViewModel. */
typealias CartIntent = OtpVerifyCoroutine

typealias CheckoutClicked = Checkout
typealias QuantityChanged = UpdateItemQuantity
typealias ItemActionConfirmed = ConfirmDeletePopup
typealias SaveForLaterConfirmed = ConfirmSaveForLater
typealias DeliveryOptionSelected = ChangeWarranty
typealias UserOptionSelected = ChangeInstallation
typealias NavigateToGuestCheckout = NavigateToGuestLoginScreen

val UpdateItemQuantity.quantity: Int get() = updatedQuantity
val ConfirmDeletePopup.itemId: Int get() = productId
val ConfirmSaveForLater.itemId: Int get() = productId
val ConfirmSaveForLater.quantity: Int get() = cartProductId
val ChangeWarranty.index: Int get() = warrantyId
val ChangeInstallation.index: Int get() = installationId

data class AddToWishlistClicked(val item: CartProductModel) : CartIntent()
object BannerDismissed : CartIntent()
object ContinueShoppingClicked : CartIntent()
object CouponActionClicked : CartIntent()
data class CouponCodeChanged(val value: TextFieldValue) : CartIntent()
data class DeleteItemClicked(val item: CartProductModel) : CartIntent()
data class DeliveryTypeSelected(val deliveryType: DeliveryOption) : CartIntent()
object ErrorDismissed : CartIntent()
object ErrorShown : CartIntent()
object ItemActionCancelled : CartIntent()
object ItemActionDismissed : CartIntent()
/** A change of one cart row (its quantity) that the row reports as a whole item. */
data class ItemEvent(val item: CartProductModel, val quantity: Int) : CartIntent()
data class ItemOptionsClicked(val item: CartProductModel) : CartIntent()
object ItemOptionsConfirmed : CartIntent()
object ItemOptionsDismissed : CartIntent()
data class ItemValueChanged(val itemId: Int, val value: String) : CartIntent()
data class ItemsReceived(val items: List<CartProductModel>) : CartIntent()
object NoAction : CartIntent()
/** One value of a product option: its id (numeric text) and its name. */
data class CartOption(val id: String, val name: String?)
data class OptionSelected(val option: CartOption) : CartIntent()
data class ProductClicked(
    val productId: String?,
    val productName: String?,
    val imageUrl: String?,
    val price: Double?,
    val categoryName: String?,
) : CartIntent()
object RefreshWishlist : CartIntent()
data class RemoveItemClicked(val cartItemId: String) : CartIntent()
data class SaveForLaterClicked(val item: CartProductModel) : CartIntent()
data class SelectionsChanged(val saveData: List<*>, val updateData: List<*>) : CartIntent()
data class SheetModeChanged(val mode: ServiceOption) : CartIntent()
object ViewWishlistClicked : CartIntent()
object WishlistClicked : CartIntent()
object WishlistDismissed : CartIntent()
data class WishlistItemClicked(val id: String) : CartIntent()

/** The cart's one-shot navigation events. */
data class NavigateToAddAddress(val dialCode: String = "+974", val mobile: String = "") : NavigationEvent()
object NavigateToCheckout : NavigationEvent()
object NavigateToHome : NavigationEvent()
object NavigateToWishlist : NavigationEvent()
data class NavigateToProduct(
    val productId: String,
    val productName: String,
    val imageUrl: String?,
    val price: Double?,
    val categoryName: String?,
) : NavigationEvent()

/** Store pickup details: the mobile number and whether the cart has a billing address ("true"/"false"). */
fun NavigateToPickupDetails(mobile: String, isBillingAddressAvailable: String) =
    NavigateToStorePickup(mobile = mobile, isBillingAddressAvailable = isBillingAddressAvailable)
