package app.cart2

import androidx.compose.ui.text.input.TextFieldValue
import amazon.billing.AddOnPriceData
import app.checkout.model.CartPopupModel
import app.checkout.model.ServiceOption
import app.model.CartAvailableShippingMethod
import app.model.CartDetailsModel
import app.model.DeliveryOption
import app.model.ProductModel
import app.model.CartProductModel
import app.product.coroutines.ListingPopupModel
import status.LoadStatus

/*
 * State used for displaying the cart
 * */
data class CartUiState(
    val isGuest: Boolean,
    val loading: Boolean,
    val cartMainData: CartDetailsModel?,
    val items: List<CartProductModel>,
    val savedForLaterProducts: List<ProductModel>?,
    val recommendedProducts: List<ProductModel>?,
    val couponCode: TextFieldValue,
    val popUpClicked: CartPopupModel?,
    val cartCount: Int,
    val alertStatus: Boolean,
    val contentViewState: LoadStatus,
    val wishListItems: List<ProductModel>,
    val showBottomSheet: Boolean,
    val buttonLoading: Boolean,
    val addToCartClickedItemSku: String?,
    val popUpShown: Boolean?,
    val popUpShownForOtherProducts: ListingPopupModel?,
    val cartBottomSheetType: ServiceOption?,
    val wishlistLocal: List<String>,
    val localProducts: List<app.checkout.model.SelectedCheckoutItemModel>,
    val warrantyList: List<WarrantyModel>?,
    val installationList: List<InstallationModel>?,
    val addOnPriceData: AddOnPriceData?,
    val updatedItem: ProductModel?,
    val isStorePickupEnable: Boolean? = null,
    val recommendButtonLoading: Boolean,
    val mobileNumber: String?,
    val isAddressSaved: Boolean?,
    val currentAddress: String?,
    val deliveryMethod: DeliveryOption?,
    val isStoresNotAvailable: Boolean?,
    val storesNotAvailableProducts: List<app.checkout.model.SelectedCheckoutItemModel>?,
    val isStorePickupDisabled: Boolean?,
    val storePickupNotAvailableProducts: List<app.checkout.model.SelectedCheckoutItemModel>?,
    val shippingAddressAvailable: Boolean?,
    val billingAddressAvailable: Boolean?,
    val pickupAddressAvailable: Boolean?,
    val showDeliveryMethodBottomSheet: Boolean?,
    val removeFromCartLoader: Boolean? = false,
    val deliveryMethodList: List<CartAvailableShippingMethod>?,
    val defaultMethod: CartAvailableShippingMethod? = null,
    val addFromWishListShimmerState: Boolean,
    // The view model's own flags that the fields above don't carry.
    val optImgTarget: Any? = null,
    val is403ErrorActivated: Boolean = false,
    val isPickupPointEnabled: Boolean? = null,
)
