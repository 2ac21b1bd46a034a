/*
 * Runs the cart screen: it keeps one CartUiState in the BaseViewModel state flow, turns each
 * CartIntent from the UI into a direct state change, a one-shot effect sent through sendEffect
 * (mostly navigation), or a job from the jobs package launched in viewModelScope with this view
 * model passed in. Construction starts the observer jobs and the cart load, and loads user data
 * only for a signed-in session. Checkout routing reads the cart, the session and the stored mobile
 * number to choose guest checkout, address entry, address lookup, store pickup or the checkout
 * screen. The companion functions write cart data, loading, progress and status flags into state
 * for code that holds the model. The mutable fields hasCartItems, hasDelivery, addressForCheckout
 * and pendingItem carry values between these steps outside of the UI state.
 */
package com.dralavel.cart.presentation.viewmodel

import app.checkout.model.CartPopupModel as ItemAction
import app.checkout.model.CartAction as ItemActionType
import app.checkout.model.ServiceOption as SheetMode
import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import contract.AddToWishlistClicked
import contract.BackClicked
import contract.BannerDismissed
import contract.CartIntent
import app.cart2.CartUiState
import app.cart2.UpdateItemQuantityForProducts
import contract.CheckoutClicked
import contract.ContinueShoppingClicked
import contract.CouponActionClicked
import contract.CouponCodeChanged
import contract.DeleteItemClicked
import contract.DeliveryOptionSelected
import contract.DeliveryTypeSelected
import contract.ErrorDismissed
import contract.ErrorShown
import contract.ItemActionCancelled
import contract.ItemActionConfirmed
import contract.ItemActionDismissed
import contract.ItemEvent
import contract.ItemOptionsClicked
import contract.ItemOptionsConfirmed
import contract.ItemOptionsDismissed
import contract.ItemValueChanged
import contract.ItemsReceived
import contract.NavigateBack
import contract.NavigateToAddAddress
import contract.NavigateToCheckout
import contract.NavigateToGuestCheckout
import contract.NavigateToHome
import contract.NavigateToPickupDetails
import contract.NavigateToProduct
import contract.NavigateToWishlist
import contract.NoAction
import contract.OptionSelected
import contract.ProductClicked
import contract.QuantityChanged
import contract.RefreshWishlist
import contract.RemoveItemClicked
import contract.SaveForLaterClicked
import contract.SaveForLaterConfirmed
import contract.SelectionsChanged
import contract.SheetModeChanged
import contract.UserOptionSelected
import contract.ViewWishlistClicked
import contract.WishlistClicked
import contract.WishlistDismissed
import contract.WishlistItemClicked
import contract.index
import contract.itemId
import contract.quantity
import app.cart.data.CartProductDao as CartDao
import app.cart.data.WishlistDao
import datastore.DataStoreRepository
import error.AppError
import input.OptionalInput as PresentValue
import input.WarrantyInput as SelectionInput
import jobs.AddOtherProductJob
import jobs.AddQuantity
import jobs.AddToWishlistEventJob
import jobs.AddToWishlistJob
import jobs.ApplyCouponJob
import jobs.ApplySelectionsJob
import jobs.ChangeQuantityJob
import jobs.FetchAddressesJob
import jobs.HandleItemEventJob
import jobs.LoadCartJob
import jobs.LoadItemOptionsJob
import jobs.LoadUserDataJob
import jobs.LoadWishlistJob
import jobs.ObserveCartItemsJob
import jobs.ObserveCartJob
import jobs.ObserveErrorsJob
import jobs.ObserveLoadingJob
import jobs.ObserveSessionJob
import jobs.PostCartUpdateJob
import jobs.ProcessItemsJob
import jobs.ReloadDataJob
import jobs.RemoveCartItemJob
import jobs.RemoveCouponJob
import jobs.SaveItemForLaterJob
import jobs.SaveSelectionsJob
import jobs.SelectOptionJob
import jobs.SelectStorePickupJob
import jobs.SetShippingMethodJob
import jobs.UpdateItemValueJob
import jobs.UpdateWishlistItemJob
import jobs.WishlistItemEventJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.CartDetailsModel as Cart
import app.model.CartProductModel as CartItem
import app.model.WishListItemModel as CartItemReference
import app.model.DeliveryOption as DeliveryType
import app.fetch.ProductRepository as OrderUseCase
import app.data.repository.ProductUseCase
import app.core.TaggedHolder as ResourceProvider
import status.ErrorStatus
import status.IdleStatus
import status.LoadedStatus
import amazon.billing.AddOnPriceData as SelectionSummary
import timber.log.Timber
import app.usecase.CartUseCase
import app.usecase.CheckoutUseCase

/**
 * The initial state is built positionally: its first value is the guest flag, read from the
 * session once at construction. It also starts with an empty coupon TextFieldValue, IdleStatus, a
 * sheet mode of HIDE and a delivery type of Delivery.
 */
class CartViewModel(
    savedStateHandle: SavedStateHandle,
    val dataStoreRepository: DataStoreRepository,
    val cartUseCase: CartUseCase,
    val productUseCase: ProductUseCase,
    val checkoutUseCase: CheckoutUseCase,
    val orderUseCase: OrderUseCase,
    resourceProvider: ResourceProvider, val application: Application, val wishlistDao: WishlistDao,
    val cartDao: CartDao, val app: Application)
    : BaseViewModel<CartUiState, CartIntent, Any>(
    CartUiState(
        dataStoreRepository.session.isGuest(),
        false,
        null,
        emptyList(),
        null,
        null,
        TextFieldValue(""),
        null,
        0,
        true,
        IdleStatus,
        emptyList(),
        false,
        false,
        null,
        false,
        null,
        SheetMode.HIDE,
        emptyList(),
        emptyList(),
        null,
        null,
        null,
        null,
        false,
        false,
        null,
        false,
        null,
        DeliveryType.Delivery,
        false,
        emptyList(),
        false,
        emptyList(),
        false,
        false,
        false,
        false,
        false,
        null,
        null,
        true
    )
) {

    val eventChannel2 = MutableSharedFlow<Any>()
    val effectChannel = MutableSharedFlow<Any>()
    /**
     * Set by applyCartState: true when the cart has shipping addresses, false when it has none and
     * the user is signed in. For a guest with no addresses it keeps its previous value. It is
     * passed to guest checkout navigation.
     */
    var hasCartItems: Boolean = false

    /**
     * Only ever set to true, by applyCartState when the cart has a billing address. It is sent to
     * pickup details as the string "true" or "false".
     */
    var hasDelivery = false

    /** Set by Checkout's address lookup: a customer with no saved address is sent to add one (FetchAddressesJob). */
    internal var addressForCheckout = false

    /**
     * The cart item whose options sheet is open. openItemOptions sets it and ItemOptionsDismissed
     * clears it.
     */
    var pendingItem: CartItem? = null

    /**
     * Each observer runs in viewModelScope, so it is cancelled when the view model is cleared. The
     * cart load goes through the base class launchRequest instead of a plain launch.
     */
    init {
        viewModelScope.launch(block = ObserveCartJob(this, null))

        viewModelScope.launch(block = ObserveCartItemsJob(this, null))

        viewModelScope.launch(block = ObserveLoadingJob(this, null))

        viewModelScope.launch(block = ObserveErrorsJob(this, null))

        launchRequest(LoadCartJob(this, null))

        viewModelScope.launch(block = ObserveSessionJob(this, null))
        // The guest check is made once here. A later sign-in does not start LoadUserDataJob from
        // this block.
        if (!dataStoreRepository.session.isGuest()) {
            launchRequest(LoadUserDataJob(this, null))
        }
    }

    /**
     * Called by checkout routing, by proceedToDelivery and by applyCartState for a signed-in cart
     * with no shipping addresses. Each call launches a new job, and calls are not merged.
     */
    fun fetchAddresses() {
        viewModelScope.launch(block = FetchAddressesJob(this, null))
    }

    fun selectStorePickup() {
        viewModelScope.launch(block = SelectStorePickupJob(this, null))
    }

    override fun onIntent(intent: CartIntent) {
        // Intents are ignored while loading, and the no-op intent is never handled
        if (uiState.value.isLoading || intent == NoAction) return

        when (intent) {
            is CouponCodeChanged -> {
                uiState.update { it.copy(couponCode = intent.value) }
            }

            is ItemOptionsClicked -> {
                openItemOptions(intent.item)
            }

            is CheckoutClicked -> {
                // Only items whose isAvailable is exactly false block checkout. An item with a
                // null isAvailable passes this filter.
                val unAvailableItem =
                    uiState.value.cartItems.filter { it.isAvailable == false }
                Timber.d("isItemAvailable $unAvailableItem")
                Timber.d("isItemAvailable items ${uiState.value.cartItems}")
                if (unAvailableItem.isEmpty()) {
                    // Guest path: the checkout source "CART" is saved first. When Store is
                    // selected, the store pickup job is launched without waiting for it, so
                    // navigation is sent while that job may still be running.
                    if (dataStoreRepository.session.isGuest()) {
                        // If the guest user is checking out, proceed with the guest flow
                        dataStoreRepository.saveCheckoutSource("CART")

                        if (uiState.value.selectedDeliveryType == DeliveryType.Store) {
                            selectStorePickup()
                        }
                        // A null selectedDeliveryType is sent as Delivery.
                        sendEffect(
                            NavigateToGuestCheckout(
                                hasCartItems,
                                uiState.value.selectedDeliveryType
                                    ?: DeliveryType.Delivery
                            )
                        )
                    } else {
                        // Signed-in path. Delivery is chosen when store pickup is disabled
                        // (exactly false) or Delivery is selected. For example,
                        // isStorePickupEnabled null with Store selected falls through to the
                        // pickup branch.
                        if (uiState.value.isStorePickupEnabled == false || uiState.value.selectedDeliveryType == DeliveryType.Delivery) {
                            proceedToDelivery()
                        } else {
                            // Pickup points count only when the flag is exactly true and the cart
                            // lists at least one point. Addresses are fetched only when there are
                            // no shipping addresses and no billing address; otherwise store pickup
                            // is selected.
                            if (uiState.value.isPickupPointEnabled == true && !uiState.value.cart?.pickupPoints.isNullOrEmpty()) {
                                if (uiState.value.cart?.shippingAddresses.isNullOrEmpty() && uiState.value.cart?.billingAddress == null) {
                                    fetchAddresses()
                                } else {
                                    selectStorePickup()
                                }
                            } else {

                                // The stored mobile number takes priority and the state value is
                                // the fallback; each has every occurrence of the literal prefix
                                // removed. If neither exists, an empty string is sent.
                                val mobile_no = if (!dataStoreRepository.getMobileNumber().isNullOrBlank()) {
                                    (dataStoreRepository.getMobileNumber()!!.replace("+974", ""))
                                } else {
                                    uiState.value.mobileNumber?.replace("+974", "") ?: ""
                                }

                                sendEffect(
                                    NavigateToPickupDetails(
                                        mobile_no,
                                        hasDelivery.toString()
                                    )
                                )
                            }
                        }
                    }
                } else {
                    showMessage(
                        message = "Some products are out of stock. " +
                                "Please remove them to continue",
                    )
                }
            }

            BannerDismissed -> hideBanner()
            is CouponActionClicked -> {
                // One button toggles the coupon: an applied coupon on the loaded cart is removed,
                // otherwise the typed code is applied.
                if (uiState.value.cart?.appliedCoupon != null) {
                    removeCoupon()
                } else {
                    applyCoupon()
                }
            }

            is DeleteItemClicked -> showDeleteDialog(intent.item)
            ContinueShoppingClicked -> sendEffect(NavigateToHome)
            is SaveForLaterClicked -> {
                // Guests get a message and no dialog opens; signed-in users get the save-for-later
                // confirmation dialog.
                if (dataStoreRepository.session.isGuest()) {
                    showMessage(
                        message = "Please Login To Use SaveForLater",
                    )
                } else {
                    showSaveForLaterDialog(intent.item)
                }
            }

            is QuantityChanged -> changeQuantity(intent.item, intent.quantity)
            BackClicked -> sendEffect(NavigateBack)
            is ItemActionConfirmed -> {
                // The dialog is closed before the job launches, so it disappears whatever the
                // job's outcome.
                uiState.update { it.copy(itemActionDialog = null) }
                addQuantity(intent.itemId)
            }

            // Dismissing and cancelling have the same effect: the dialog is cleared and no job is
            // launched.
            ItemActionDismissed -> uiState.update { it.copy(itemActionDialog = null) }
            is ItemActionCancelled -> {
                uiState.update { it.copy(itemActionDialog = null) }
            }

            is SaveForLaterConfirmed -> {
                // The dialog is closed before the item id and quantity from the intent go to the
                // save-for-later job.
                uiState.update { it.copy(itemActionDialog = null) }
                saveItemForLater(intent.itemId, intent.quantity)
            }

            is ProductClicked -> {
                // A missing product id or name is sent as an empty string; image, price and
                // category pass through unchanged.
                sendEffect(
                    NavigateToProduct(
                        intent.productId ?: "",
                        intent.productName ?: "",
                        intent.imageUrl,
                        intent.price,
                        intent.categoryName
                    )
                )
            }

            WishlistClicked -> {
                if (dataStoreRepository.session.isGuest()) {
                    showMessage(
                        message = "Please Login To Use WishList",

                        )
                } else {
                    // The sheet is shown before the wishlist job is launched, so it is already
                    // visible while the list loads.
                    uiState.update { it.copy(showWishlist = true) }
                    loadWishlist()
                }
            }

            is RemoveItemClicked -> removeCartItem(intent.cartItemId)
            WishlistDismissed -> uiState.update { it.copy(showWishlist = false) }
            is OptionSelected -> {
                // The option id is converted with toInt and paired with the name. The name is used
                // as both label and title. When the name is null, selectOption is skipped.
                val it = intent.option
                val i = it.name?.let {  (intent.option.id.toInt() to it) }
                i?.let { ( id,nm) ->
                    selectOption(id,nm,nm) }
                // The option is stored as optImgTarget even when selectOption was skipped.
                uiState.update { it.copy(optImgTarget = intent.option) }
            }

            is SheetModeChanged -> {

                updateSheetMode(intent.mode)
            }

            is AddToWishlistClicked -> {
                if (dataStoreRepository.session.isGuest()) {
                    showMessage(
                        message = "Please Login To Use WishList",
                    )
                } else {
                    // Two jobs are launched side by side, the event job and the add job, and
                    // neither waits for the other. A null sku is sent as an empty string.
                    viewModelScope.launch(
                        block = AddToWishlistEventJob(
                            this,
                            intent, null
                        )
                    )
                    addToWishlist(intent.item.sku ?: "")
                }
                return

            }

            is WishlistItemClicked -> {
                // As with adding, the event job and the update job both start from one click and
                // run independently.
                viewModelScope.launch(
                    block = WishlistItemEventJob(
                        this,
                        intent, null
                    )
                )
                updateWishlistItem(intent.id)
            }

            is UserOptionSelected -> {
                selectUserOption(intent.index)
            }

            is DeliveryOptionSelected -> {
                selectDeliveryOption(intent.index)
            }

            ItemOptionsDismissed -> {
                // Dismissing drops the pending item and both option lists, so the next
                // openItemOptions starts from a clean sheet.
                pendingItem = null
                uiState.update { it.copy(showItemOptions = false, deliveryData = null, userData = null) }
                uiState.update { it.copy(popUpShownForOtherProducts = null) }
            }
            is UpdateItemQuantityForProducts -> viewModelScope.launch(block = AddOtherProductJob(this, intent.item, intent.updatedQuantity, null))

            ItemOptionsConfirmed -> {
                // Each option list that is non-empty must have a selected entry. Otherwise the
                // sheet stays open and nothing is saved. For example, two delivery entries with
                // none selected cause a return here, while a null userData list is skipped. The
                // saved list ends with zero, one or two entries.
                val list2 = ArrayList<SelectionInput>()

                val delivery =
                    uiState.value.deliveryData?.firstOrNull { it.isSelected }
                val userData =
                    uiState.value.userData?.firstOrNull { it.isSelected }
                if (!uiState.value.deliveryData.isNullOrEmpty()) {
                    if (delivery == null) {
                        // Keep the sheet open until an option is chosen
                        uiState.update { it.copy(showItemOptions = true) }
                        return
                    } else {
                        // Each entry pairs the option id, as a string, with its referenceId
                        // wrapped in PresentValue.
                        val data = delivery.id.toString()
                        val amount = delivery.referenceId
                        list2.add(SelectionInput(data, PresentValue(amount)))
                    }
                }


                if (!uiState.value.userData.isNullOrEmpty()) {
                    if (userData == null) {
                        uiState.update { it.copy(showItemOptions = true) }
                        return
                    } else {
                        val data = userData.id.toString()
                        val amount = userData.referenceId
                        list2.add(SelectionInput(data, PresentValue(amount)))
                    }
                }
                // If both lists are null or empty, an empty list is passed and the sheet still
                // closes.
                saveSelections(list2)
                uiState.update { it.copy(showItemOptions = false) }
            }

            ViewWishlistClicked -> closeWishlist()
            is ItemValueChanged -> updateItemValue(intent.itemId, intent.value)
            is ItemEvent -> {
                viewModelScope.launch(
                    block = HandleItemEventJob(this, intent, null)
                )

            }
            RefreshWishlist -> loadWishlist()
            is DeliveryTypeSelected -> selectDeliveryType(intent.deliveryType)
            is ItemsReceived -> {
                viewModelScope.launch(
                    block = ProcessItemsJob(
                        this,
                        intent.items, null
                    )
                )
                   }
            is SelectionsChanged -> applySelections(intent.saveData, intent.updateData)
            // These two intents only toggle the 403 error flag, through stateFlow() instead of
            // uiState.
            ErrorDismissed -> stateFlow().update { it.copy(is403ErrorActivated = false) }
            ErrorShown -> stateFlow().update { it.copy(is403ErrorActivated = true) }
            else -> Unit
        }
    }

    /**
     * Launches the AddQuantity job with the target id. This is the path ItemActionConfirmed takes
     * once its dialog is closed.
     */
    fun addQuantity(target: Int) {

        viewModelScope.launch(
            block = AddQuantity(target, this, null)
        )
    }

    fun removeCoupon() {
        viewModelScope.launch(
            block = RemoveCouponJob(this, null)
        )
    }

    fun applyCoupon() {
        // The code is read from the text field state. An empty or whitespace-only code does
        // nothing and shows no message. Other codes are sent untrimmed, so " ABC " is sent with
        // its spaces.
        val device = uiState.value.couponCode.text

        if (!device.isBlank()) {
            viewModelScope.launch(
                block = ApplyCouponJob(
                    this,
                    device, null
                )
            )


        }
    }

    fun reloadData() {
        viewModelScope.launch(block = ReloadDataJob(this, null))
    }

    fun openItemOptions(item: CartItem) {
        // A null uid is sent as an empty string. The ids of the item's current delivery and user
        // options go to the loading job, and the sheet is shown at once, without waiting for that
        // job.
        val cartId = item.uid ?: ""
        val addTargetId = item.deliveryOption?.id
        val removeTargetId = item.userOption?.id
        viewModelScope.launch(
            block = LoadItemOptionsJob(
                this,
                cartId,
                addTargetId, removeTargetId, null
            )
        )
        pendingItem = item
        uiState.update { it.copy(showItemOptions = true) }
    }

    fun removeCartItem(targetCartId: String) {
        viewModelScope.launch(
            block = RemoveCartItemJob(
                this,
                targetCartId, null
            )
        )
    }

    fun updateWishlistItem(cartId: String) {
        viewModelScope.launch(
            block = UpdateWishlistItemJob(this, cartId, null)
        )
    }

    /**
     * The job receives updateData before saveData, the reverse of this function's parameter order.
     */
    fun applySelections(saveData: List<*>, updateData: List<*>) {

        viewModelScope.launch(
            block = ApplySelectionsJob(
                this,
                updateData, saveData, null
            )
        )


    }

    fun saveItemForLater(itemId: Int, quantity: Int) {

        viewModelScope.launch(
            block = SaveItemForLaterJob(
                this, itemId, quantity, null
            )
        )
    }

    /**
     * Used by selectDeliveryType; either code may be null when no shipping method was selected.
     */
    fun setShippingMethod(carrierCode: String?, methodCode: String?) {

        viewModelScope.launch(
            block = SetShippingMethodJob(
                this, carrierCode, methodCode, null
            )
        )
    }

    /**
     * Launches ChangeQuantityJob with the item and the new quantity from QuantityChanged.
     */
    fun changeQuantity(item: CartItem, qty: Int) {
        viewModelScope.launch(
            block = ChangeQuantityJob(
                this, item, qty, null
            )
        )
    }

    fun addToWishlist(item: String) {
        viewModelScope.launch(
            block = AddToWishlistJob(this, item, null)
        )
    }

    /**
     * Backs ViewWishlistClicked: the wishlist sheet is hidden before navigation, so it is not left
     * open on return.
     */
    fun closeWishlist() {
        uiState.update { it.copy(showWishlist = false) }
        sendEffect(NavigateToWishlist)
    }

    /**
     * The dialog holds the item and the action type. ItemActionConfirmed, ItemActionDismissed and
     * ItemActionCancelled clear it.
     */
    fun showDeleteDialog(item: CartItem) {
        uiState.update {
            it.copy(itemActionDialog = ItemAction(item, ItemActionType.DELETE))
        }
    }

    fun showSaveForLaterDialog(item: CartItem) {
        uiState.update { it.copy(itemActionDialog = ItemAction(item, ItemActionType.SAVE_FOR_LATER)) }
    }

    /**
     * The job takes the value before the id, the reverse of this function's parameter order.
     */
    fun updateItemValue(id: Int, channel: String) {
        viewModelScope.launch(block = UpdateItemValueJob(this, channel, id, null))
    }

    fun hideBanner() {
        uiState.update { it.copy(isBannerVisible = false) }
    }

    /**
     * Counts and sums the prices of the selected delivery and user options. For example, a
     * selected delivery at 5.0 and no user selection give SelectionSummary(1, 5.0); no selections
     * give (0, 0.0).
     */
    fun updateSelectionSummary() {
        val deliveryPrice = uiState.value.deliveryData?.firstOrNull { it.isSelected }?.price
        val userPrice = uiState.value.userData?.firstOrNull { it.isSelected }?.price
        uiState.update {
            it.copy(
                selectionSummary = SelectionSummary(
                    listOfNotNull(deliveryPrice, userPrice).size,
                    (deliveryPrice ?: 0.0) + (userPrice ?: 0.0)
                )
            )
        }
    }

    fun selectUserOption(index: Int) {
        // The parameter is matched against each option's id, not its position. With ids [3, 7] and
        // index 7, the second is selected and the first deselected. An unknown id deselects all of
        // them, and a null list stays null.
        val new = uiState.value.userData?.map { if (it.id == index) it.copy(isSelected = true) else it.copy(isSelected = false) }?.toMutableList()
        uiState.update { it.copy(userData = new) }
        updateSelectionSummary()
    }

    fun selectDeliveryOption(index: Int) {
        // Same id matching as selectUserOption, applied to the delivery options; the summary is
        // recomputed afterwards.
        val new = uiState.value.deliveryData?.map {
            if (it.id == index) it.copy(isSelected = true) else it.copy(isSelected = false)
        }?.toMutableList()
        uiState.update { it.copy(deliveryData = new) }

        updateSelectionSummary()
    }

    fun loadWishlist() {
        viewModelScope.launch(block = LoadWishlistJob(this, null))
    }

    fun selectOption(id: Int, label: String, title: String) {
        viewModelScope.launch(
            block = SelectOptionJob(this, label, title, id, null))
    }

    fun updateSheetMode(mode: SheetMode) {
        uiState.update { d -> d.copy(sheetMode = mode) }
    }

    fun selectDeliveryType(deliveryType: DeliveryType) {
        // Delivery: the state is updated first, then the codes of the already selected shipping
        // method are sent again.
        when (deliveryType) {
            DeliveryType.Delivery -> {
                uiState.update { it.copy(selectedDeliveryType = deliveryType) }
                val shippingMethod = uiState.value.selectedShippingMethod
                setShippingMethod(
                    shippingMethod?.carrierCode,
                    shippingMethod?.methodCode
                )
            }

            DeliveryType.Store -> {
                // Store is applied only when at least one of the two not-present flags is exactly
                // false. For example, dataForNotPresentCard true and deliveryNotPresent false
                // selects Store. Both true, or both null, leave the selection unchanged and send
                // no shipping method.
                if (uiState.value.dataForNotPresentCard == false || uiState.value.deliveryNotPresent == false) {
                    uiState.update { it.copy(selectedDeliveryType = deliveryType) }
                    // Store pickup uses the fixed code "storepickup" for both the carrier and the
                    // method.
                    setShippingMethod(
                        "storepickup", "storepickup"
                    )
                }
            }

            else -> Unit
        }
    }

    fun proceedToDelivery() {

        // The list holds one timeSlot per shipping address. It is non-empty whenever any shipping
        // address exists, even if a slot is null. The first slot is saved only when it is not
        // null.
        val datas = uiState.value.cart?.shippingAddresses
        val nameOfTimeSlot = datas?.map { it.timeSlot }
        if (!nameOfTimeSlot.isNullOrEmpty()) {
            val time = nameOfTimeSlot.firstOrNull()
            time?.let { dataStoreRepository.saveTimeSlot(it) }
        }

        // Sends the user to add an address when the cart has no shipping addresses, no mobile
        // number is stored and pickup points are not enabled. A null isPickupPointEnabled counts
        // as not enabled.
        if (nameOfTimeSlot.isNullOrEmpty() && dataStoreRepository.getMobileNumber().isNullOrEmpty() && uiState.value.isPickupPointEnabled != true) {
            sendEffect(NavigateToAddAddress())
            return
        }

        // With no shipping and no billing address, addressForCheckout is raised before the address
        // lookup starts.
        if (uiState.value.cart?.shippingAddresses.isNullOrEmpty() && uiState.value.cart?.billingAddress == null) {
            addressForCheckout = true
            fetchAddresses()
            return
        }
        sendEffect(NavigateToCheckout)
    }

    // The handlers call these helpers on the view model; they forward to the companion forms below.
    fun applyCartState(cart: Cart): Unit = applyCartState(this, cart)
    fun updateCartItemIds(it: List<CartItemReference?>): Unit = updateCartItemIds(this, it)
    fun clearLoading(): Unit = clearLoading(this)
    fun clearProgress(): Unit = clearProgress(this)
    fun setError(error: AppError): Unit = setError(this, error)
    fun enableBlocking(): Unit = enableBlocking(this)
    fun clearDialog(): Unit = clearDialog(this)
    fun clearMessage(): Unit = clearMessage(this)

    /**
     * Static forms that take the model as an explicit parameter; the instance helpers above
     * forward to them.
     */
    companion object {
        @JvmStatic
        fun applyCartState(
            model: CartViewModel,
            cart: Cart
        ) {
            // A signed-in cart with no shipping addresses also starts an address lookup. A guest
            // cart with none changes nothing here.
            if (!cart.shippingAddresses.isNullOrEmpty()) {
                model.hasCartItems = true
            } else if (!model.dataStoreRepository.session.isGuest()) {
                model.hasCartItems = false
                model.fetchAddresses()
            }

            if (cart.billingAddress != null) {
                model.hasDelivery = true
            }

            // For each shipping address, its first selected method is taken, and state keeps the
            // first of those results. If the first address has no selected method, the result is
            // null even when a later address has one.
            val list = cart.shippingAddresses?.map { address -> address.shippingMethods?.firstOrNull { it.isSelected } }


            // Each update below is a separate emission, so a collector may see the new cart before
            // the availability and address flags follow.
            model.uiState.update {
                it.copy(
                    cart = cart, cartItems = cart.items ?: emptyList(),
                    cartStatus = LoadedStatus, isStorePickupEnabled = cart.isStorePickupEnabled,
                    selectedShippingMethod = list?.firstOrNull()
                )
            }

            // The cart counts as available whenever shippingAddresses is non-null, including an
            // empty list.
            if(cart.shippingAddresses!=null){
                model.uiState.update {
                    it.copy(
                        isCartAvailable = true,
                    )
                }
            }else{
                model.uiState.update {
                    it.copy(
                        isCartAvailable = false
                    )
                }
            }
            // Items with isCardAvailable exactly false are listed. A null item list gives false
            // and an empty list. selectDeliveryType reads the resulting flag before allowing
            // Store.
            val present = cart.items?.filter { it.isCardAvailable == false }
            if(!present.isNullOrEmpty()){
                model.uiState.update {
                    it.copy(
                        dataForNotPresentCard = true, deliveryNotPresentCard = present,
                    )
                }
            }else{
                model.uiState.update {
                    it.copy(
                        dataForNotPresentCard = false, deliveryNotPresentCard = emptyList(),
                    )
                }
            }
            // Items with isDeliveryAvailable exactly false feed deliveryNotPresent, the second
            // flag checked by selectDeliveryType for Store.
            val present2 = cart.items?.filter { it.isDeliveryAvailable == false }
            if(!present2.isNullOrEmpty()){
                model.uiState.update {
                    it.copy(
                        deliveryNotPresent = true, notPresentCard = present2,
                    )
                }
            }else{
                model.uiState.update {
                    it.copy(
                        deliveryNotPresent = false, notPresentCard= emptyList(),
                    )
                }
            }
            if(cart.billingAddress!=null){
                model.uiState.update {
                    it.copy(
                        hasBillingAddress = true,
                    )
                }
            }else{
                model.uiState.update {
                    it.copy(
                        hasBillingAddress = false,
                    )
                }
            }

            // isPod is true only when the cart lists at least one pickup point.
            val pod = cart.pickupPoints
            if(!pod.isNullOrEmpty()){
                model.uiState.update {
                    it.copy(
                        isPod = true,
                    )
                }
            }else{
                model.uiState.update {
                    it.copy(
                        isPod = false,
                    )
                }
            }

            // Launched after every state write above, so the job starts from the fully updated
            // state.
            model.viewModelScope.launch(block = PostCartUpdateJob(model, null))
        }

        @JvmStatic
        fun updateCartItemIds(
            model: CartViewModel,
            it: List<CartItemReference?>
        ) {
            // Null entries stay as null ids, so the list keeps its length and order. The same
            // update clears isCartRefreshRequired.
            val r = it.map {
                it?.id
            }

            model.uiState.update { it.copy(cartItemIds = r, isCartRefreshRequired = false) }
        }

        @JvmStatic
        fun clearLoading(model: CartViewModel) {
            // Ends the loading state that makes onIntent ignore every intent.
            model.uiState.update { it.copy(isLoading = false) }
        }

        @JvmStatic
        fun clearProgress(model: CartViewModel) {
            model.uiState.update { it.copy(isProgress = false) }
        }

        @JvmStatic
        fun setError(
            model: CartViewModel,
            error: AppError
        ) {
            // Replaces the cart status with an error that wraps the given AppError.
            model.uiState.update { it.copy(cartStatus = ErrorStatus(error)) }
        }

        @JvmStatic
        fun enableBlocking(model: CartViewModel) {
            // While isLoading is true, onIntent drops every intent until clearLoading runs.
            model.uiState.update { it.copy(isLoading = true) }
        }

        @JvmStatic
        fun clearDialog(model: CartViewModel) {
            model.uiState.update { it.copy(isProgress = true) }
        }

        @JvmStatic
        fun clearMessage(model: CartViewModel) {
            // Resets the cart status to IdleStatus, which also replaces an ErrorStatus set by
            // setError.
            model.uiState.update { it.copy(cartStatus = IdleStatus) }
        }


    }
}
