package com.dralavel.cart.presentation.viewmodel

import amazon.billing.AddOnPriceData
import android.content.Context
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.cart2.CartUiState
import app.checkout.model.CartPopupModel
import app.checkout.model.ServiceOption
import app.model.CartAvailableShippingMethod
import app.model.CartDetailsModel
import app.model.CartProductModel
import app.model.CustomisableOptionsItem
import app.model.DeliveryOption
import app.model.ProductOptionsModel
import app.model.ShippingAddressModel
import datastore.DataStoreRepository
import datastore.FeatureFlags
import datastore.updatePreferences
import input.WarrantyInput
import jobs.SaveSelectionsJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import status.LoadStatus

/*
 * The names CartViewModel gives the cart's state, models and stores, pointed at the fields and
 * calls they stand for (app.cart2.CartUiState, app.model's cart models, DataStoreRepository).
 */

// CartUiState under the view model's names.
val CartUiState.isLoading: Boolean get() = loading
val CartUiState.cart: CartDetailsModel? get() = cartMainData
val CartUiState.cartItems: List<CartProductModel> get() = items
val CartUiState.dataForNotPresentCard: Boolean? get() = isStoresNotAvailable
val CartUiState.deliveryNotPresent: Boolean? get() = isStorePickupDisabled
val CartUiState.deliveryData: List<ProductOptionsModel>? get() = warrantyList
val CartUiState.userData: List<ProductOptionsModel>? get() = installationList
val CartUiState.isStorePickupEnabled: Boolean? get() = isStorePickupEnable
val CartUiState.selectedDeliveryType: DeliveryOption? get() = deliveryMethod
val CartUiState.selectedShippingMethod: CartAvailableShippingMethod? get() = defaultMethod

/** CartUiState.copy under the view model's names; each argument left out keeps its field. */
@Suppress("UNCHECKED_CAST")
fun CartUiState.copy(
    isLoading: Boolean = loading,
    cart: CartDetailsModel? = cartMainData,
    cartItems: List<CartProductModel> = items,
    cartStatus: LoadStatus = contentViewState,
    itemActionDialog: CartPopupModel? = popUpClicked,
    isBannerVisible: Boolean = alertStatus,
    showWishlist: Boolean = showBottomSheet,
    isProgress: Boolean = buttonLoading,
    showItemOptions: Boolean? = popUpShown,
    sheetMode: ServiceOption? = cartBottomSheetType,
    cartItemIds: List<String?> = wishlistLocal,
    deliveryData: List<ProductOptionsModel>? = warrantyList,
    userData: List<ProductOptionsModel>? = installationList,
    selectionSummary: AddOnPriceData? = addOnPriceData,
    isStorePickupEnabled: Boolean? = isStorePickupEnable,
    selectedDeliveryType: DeliveryOption? = deliveryMethod,
    dataForNotPresentCard: Boolean? = isStoresNotAvailable,
    deliveryNotPresentCard: List<CartProductModel>? = storesNotAvailableProducts,
    deliveryNotPresent: Boolean? = isStorePickupDisabled,
    notPresentCard: List<CartProductModel>? = storePickupNotAvailableProducts,
    isCartAvailable: Boolean? = shippingAddressAvailable,
    hasBillingAddress: Boolean? = billingAddressAvailable,
    isPod: Boolean? = pickupAddressAvailable,
    selectedShippingMethod: CartAvailableShippingMethod? = defaultMethod,
    isCartRefreshRequired: Boolean = addFromWishListShimmerState,
): CartUiState = copy(
    loading = isLoading,
    cartMainData = cart,
    items = cartItems,
    contentViewState = cartStatus,
    popUpClicked = itemActionDialog,
    alertStatus = isBannerVisible,
    showBottomSheet = showWishlist,
    buttonLoading = isProgress,
    popUpShown = showItemOptions,
    cartBottomSheetType = sheetMode,
    wishlistLocal = cartItemIds as List<String>,
    warrantyList = deliveryData,
    installationList = userData,
    addOnPriceData = selectionSummary,
    isStorePickupEnable = isStorePickupEnabled,
    deliveryMethod = selectedDeliveryType,
    isStoresNotAvailable = dataForNotPresentCard,
    storesNotAvailableProducts = deliveryNotPresentCard,
    isStorePickupDisabled = deliveryNotPresent,
    storePickupNotAvailableProducts = notPresentCard,
    shippingAddressAvailable = isCartAvailable,
    billingAddressAvailable = hasBillingAddress,
    pickupAddressAvailable = isPod,
    defaultMethod = selectedShippingMethod,
    addFromWishListShimmerState = isCartRefreshRequired,
)

// The cart model under the view model's names.
@Suppress("UNCHECKED_CAST")
val CartDetailsModel.shippingAddresses: List<ShippingAddressModel>? get() = shippingAddress as List<ShippingAddressModel>?
val CartDetailsModel.pickupPoints: List<Any?>? get() = pickupAddress
val CartDetailsModel.isStorePickupEnabled: Boolean get() = isStorePickupEnable
val CartDetailsModel.items: List<CartProductModel>? get() = cartItems
val ShippingAddressModel.shippingMethods: List<CartAvailableShippingMethod>? get() = availableShippingMethod
/** The address's delivery area, which proceedToDelivery keeps before checkout. */
val ShippingAddressModel.timeSlot: String? get() = city
val CartAvailableShippingMethod.isSelected: Boolean get() = isDefault

// A cart line: its stock, store and pickup flags, its id and its chosen warranty and installation.
val CartProductModel.isAvailable: Boolean? get() = isStockAvailableForItem
val CartProductModel.isCardAvailable: Boolean? get() = storesAvailable
val CartProductModel.isDeliveryAvailable: Boolean? get() = storePickupEnable
val CartProductModel.uid: String? get() = id
val CartProductModel.deliveryOption: CustomisableOptionsItem? get() = extendedWarranty
val CartProductModel.userOption: CustomisableOptionsItem? get() = installation

// A warranty or installation choice: whether it is chosen, and the option it belongs to.
val ProductOptionsModel.isSelected: Boolean get() = selected
val ProductOptionsModel.referenceId: Int get() = parentId
fun ProductOptionsModel.copy(isSelected: Boolean): ProductOptionsModel = copy(selected = isSelected)

// The stores.
val DataStoreRepository.session: FeatureFlags get() = preferences
/** Where the sign-in was started from (the guest checkout's "CART"). */
fun DataStoreRepository.saveCheckoutSource(source: String) = setSortOrder(source)
/** Keeps the delivery area of the cart's first shipping address as the current city. */
fun DataStoreRepository.saveTimeSlot(slot: String) = runBlocking { updatePreferences { it.copy(currentCity = slot) } }

// The view model's own helpers that its handlers and intents use.
val CartViewModel.context: Context get() = application
fun CartViewModel.stateFlow(): MutableStateFlow<CartUiState> = uiState
fun CartViewModel.launchRequest(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)
fun CartViewModel.saveSelections(selections: List<WarrantyInput>) {
    viewModelScope.launch(block = SaveSelectionsJob(this, selections, null))
}
/** The cart loaded again (the handlers' name for reloadData). */
fun CartViewModel.refreshData() = reloadData()
