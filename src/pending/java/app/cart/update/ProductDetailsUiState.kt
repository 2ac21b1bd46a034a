package app.cart.update

import app.catalog.model.SimpleProductDetailsModel
import app.catalog.model.WarrantyDetail
import app.common.CardField
import app.model.ProductModel
import app.product.coroutines.PopUpShownState
import amazon.billing.AddOnPriceData
import com.bumptech.glide.e_2

/**
 * Holds every value the product details screen reads. No field has a default, so each construction
 * must pass all of them. Being a data class, copy() changes single fields and equality compares
 * every field, lists included.
 */
data class ProductDetailsUiState(
    val isGuest: Boolean,
    val item: SimpleProductDetailsModel?,
    val configItem: WarrantyDetail?,
    val recentlyViewedProductList: List<RecentProductItem>?,
    val similarProductList: List<SimpleProductDetailsModel>?,
    val selectedConfiguration: List<ProductDetailsModel>?,
    val configurationOptions: List<ConfigurationModel?>?,
    val warrantyList: List<Warranty?>?,
    val popUpShown: PopUpShownState?,
    val isNotifyMe: Boolean?,
    val getOtp: Boolean?,
    val installationList: List<InstallationOption?>?,
    val addOnPriceData: AddOnPriceData?,
    val policyList: List<WarrantyPolicy?>?,
    val cartCount: Int,
    val alertStatus: Boolean,
    val contentViewState: e_2,
    val loading: Boolean,
    val notifyMeLoading: Boolean,
    val loadingFull: Boolean,
    val loadingMainProduct: Boolean,
    val selectedItems: List<Configuration?>,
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
    val customerEmail: String?
)
