/*
 * Gathers the state of a product page into one immutable value. It covers the product and its
 * configurations; the warranty, installation and policy options; the recently viewed and similar
 * lists; cart and wishlist data; loading flags; and the OTP sign-in form. Some import aliases
 * resolve to the same type: Warranty and InstallationOption are both ProductOptionsModel, and
 * RecentProductItem is ProductModel. Because it is a data class, callers change it through copy
 * and compare it field by field.
 */
package app.cart.update

import app.catalog.model.SimpleProductDetailsModel
import app.catalog.model.WarrantyDetail
import app.common.CardField
import app.model.ProductModel
import app.product.coroutines.PopUpShownState
import amazon.billing.AddOnPriceData
import status.LoadStatus
import app.caldavel.CaldaVelTogetherModel
import app.caldavel.ProductSummary as Configuration
import app.catalog.model.ElectronicConfigurationBaseModel as ConfigurationModel
import app.catalog.model.PolicyModel as WarrantyPolicy
import app.catalog.model.ProductAttributes as ProductDetailsModel
import app.common.error.ErrorInfo
import app.model.ProductModel as RecentProductItem
import app.model.ProductOptionsModel as Warranty
import app.model.ProductOptionsModel as InstallationOption
import app.model3.CartDbModel as CartItem
import app.model3.WishlistDbModel as WishlistDataBaseItem

/**
 * The secondary constructor fills the first 38 parameters by position, from isGuest through
 * customerEmail, and leaves the eight defaulted ones at their defaults. Adding a field ahead of
 * itemAdded shifts every later argument, and because many neighbours are Boolean or String the
 * shifted call can still compile. For example, argument 15 is 0 for cartCount and argument 17 is
 * LoadStatus.Idle for contentViewState. The lists start as null, except selectedItems and
 * wishlistLocal, which start empty.
 */
data class ProductDetailsUiState(
    val isGuest: Boolean,
    val item: SimpleProductDetailsModel?,
    val configItem: WarrantyDetail?,
    val recentlyViewedProductList: List<RecentProductItem>?,
    val similarProductList: List<SimpleProductDetailsModel>?,
    val selectedConfiguration: List<ProductDetailsModel>?,
    val configurationOptions: List<ConfigurationModel>?,
    val warrantyList: List<Warranty>?,
    val popUpShown: PopUpShownState?,
    val isNotifyMe: Boolean?,
    val getOtp: Boolean?,
    val installationList: List<InstallationOption>?,
    val addOnPriceData: AddOnPriceData?,
    val policyList: List<WarrantyPolicy?>?,
    val cartCount: Int,
    val alertStatus: Boolean,
    val contentViewState: LoadStatus,
    val loading: Boolean,
    val notifyMeLoading: Boolean,
    val loadingFull: Boolean,
    val loadingMainProduct: Boolean,
    val selectedItems: List<Configuration>,
    val localProductData: List<CartItem>?,
    val wishlistLocal: List<WishlistDataBaseItem>,
    val signInField: CardField,
    val isMobileOtp: Boolean,
    val mobileOrEmail: String,
    val productName: String,
    val productImage: String,
    val productShortDesc: String,
    val otp: String,
    val currentTime: Long,
    val isTimerRunning: Boolean,
    val shouldStartSMSRetrieval: Boolean,
    val otpErrorText: String,
    val otpValidState: Boolean,
    val updatedItem: ProductModel?,
    val customerEmail: String?,
    // Set by ProductDetailsViewModel; the first commit's fields above keep their meaning.
    val itemAdded: Boolean = false,
    val selectedRegion: String? = null,
    val error: ErrorInfo? = null,
    val pendingCheckoutAction: Boolean = false,
    val navigateToMainScreen: String = "",
    val isOtpVerified: Boolean = false,
    val caldaVelResponse: CaldaVelTogetherModel? = null,
    val singleCartProducts: List<CartItem>? = null,
) {
    /** The state a product page starts with: nothing loaded, the guest flag from the store. */
    constructor(isGuest: Boolean) : this(
        isGuest, null, null, null, null, null, null, null, null, null, null, null, null, null,
        0, false, LoadStatus.Idle, false, false, false, false, emptyList(), null, emptyList(), CardField(9), false, "",
        "", "", "", "", 0L, false, false, "", false, null, null
    )
}
