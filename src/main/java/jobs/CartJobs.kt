package jobs

import androidx.lifecycle.viewModelScope
import app.cart.coroutines.CartErrorCollector
import app.cart.coroutines.CartEventCollector4
import app.cart.coroutines.CartEventHandler
import app.cart.coroutines.CartLoadCoroutine
import app.cart.coroutines.CartRefreshAction
import app.cart.coroutines.CartTotalsUpdater
import app.cart.coroutines.cartItemUpdateCoroutine
import app.cart.graphql.CartCommon
import app.checkout.model.ShippingAddressWithTapIdModel
import app.fetch.idLookupFlow
import app.cart2.ConfirmDeletePopup
import app.cart2.UpdateItemQuantity
import app.checkout.result.ApiResult
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.ErrorInfo
import app.common.error.LoadingState
import app.common.error.TextError
import app.domain.enums.CartItemUpdateInput
import app.domain.enums.CustomizableOptionInput
import app.domain.enums.ShippingMethodInput
import app.graphql.CustomerData2
import app.graphql.GetWishListItemsQuery
import app.graphql.RemoveItemData
import app.graphql.RemoveItemFromCartMutation
import app.graphql.SaveForLaterMutation
import app.graphql.SetShippingMethodMutation
import app.graphql.SetShippingMethodsOnCartData
import app.graphql.SetStorePickupToQuoteMutation
import app.graphql.UpdateCartItemMutation
import app.graphql.UpdateCartItemsData
import app.model.CartDetailsModel
import app.model.CartProductModel
import app.model.ProductModel
import app.fetch.ReviewListCollector
import app.model.WishListItemModel
import app.ui.text.StringText
import com.apollographql.apollo3.api.Optional
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import com.dralavel.cart.presentation.viewmodel.copy
import contract.AddToWishlistClicked
import contract.ItemEvent
import contract.WishlistItemClicked
import data.ApiClient
import input.WarrantyInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.catalog2.addToWishlist
import app.catalog2.removeItemFromWishlist
import app.catalog2.WarrantyLoader
import app.checkout.result.Result2
import app.catalog2.invoke
import app.product.coroutines.ListingPopupModel
import app.ui7.ValueHelpers
import app.model.CartCustomizableOptionsModel

/*
 * The jobs CartViewModel launches, under the names it gives them (each is called as
 * Job(viewModel, arguments..., continuation) and handed to viewModelScope.launch). The cart
 * requests report through the handlers of app/cart/coroutines: CartRefreshAction when they start,
 * CartEventHandler with the cart the server returns (or its error).
 */

typealias CartJob = suspend CoroutineScope.() -> Unit

/** The cart the server holds now (GetCartQuery), applied to the screen. */
fun LoadCartJob(viewModel: CartViewModel, continuation: Any?): CartJob = {
    viewModel.cartUseCase.getCartData().onStart { CartRefreshAction(viewModel) }
        .collectLatest {
            CartEventHandler(viewModel, it.withErrorInfo())
            // A customer's products saved for later (GetSaveForLater, app.fetch.ReviewListCollector) come with the cart.
            if (it is FlowSuccess<*> && !viewModel.dataStoreRepository.isGuest()) {
                flow<Any> { ReviewListCollector(viewModel.orderUseCase).run { collect() } }.collectLatest { saved ->
                    @Suppress("UNCHECKED_CAST")
                    if (saved is FlowSuccess<*>) viewModel.uiState.update { state -> state.copy(savedForLaterProducts = saved.data as List<ProductModel>?) }
                }
            }
        }
}

/** Loads the cart again (after a change made elsewhere, or on retry). */
fun ReloadDataJob(viewModel: CartViewModel, continuation: Any?): CartJob = LoadCartJob(viewModel, continuation)

/** The stored cart count (the badge) into the state. */
fun ObserveCartJob(viewModel: CartViewModel, continuation: Any?): CartJob = { CartLoadCoroutine(viewModel) }

/** The wish-list rows kept on the device: their ids are the wish list's item ids (as LoadWishlistJob reads them). */
fun ObserveCartItemsJob(viewModel: CartViewModel, continuation: Any?): CartJob = {
    viewModel.wishlistDao.getProductsFlow().collectLatest { rows ->
        viewModel.uiState.update { it.copy(cartItemIds = rows.map { row -> row.id }) }
    }
}

/**
 * Quantity changes of the cart lines (ChangeQuantityJob) reach the server 200 ms after the last
 * tap on a line, so quick taps send one request.
 */
fun ObserveLoadingJob(viewModel: CartViewModel, continuation: Any?): CartJob = {
    val pending = mutableMapOf<Int, Job>()
    viewModel.effectChannel.collect { change ->
        if (change is UpdateItemQuantity) {
            val id = change.item.id?.toIntOrNull() ?: return@collect
            pending[id]?.cancel()
            pending[id] = launch {
                delay(200L)
                val request = if (change.updatedQuantity == 0) removeCartLine(viewModel, id) else updateCartLine(viewModel, id, change.updatedQuantity, null)
                request.onStart { CartRefreshAction(viewModel) }.collectLatest { CartEventHandler(viewModel, it) }
            }
        }
    }
}

/** Cart lines whose quantity was changed elsewhere (eventChannel2: line id, new quantity) are sent at once. */
fun ObserveErrorsJob(viewModel: CartViewModel, continuation: Any?): CartJob = {
    viewModel.eventChannel2.collect { change ->
        if (change is UpdateItemQuantity) viewModel.effectChannel.emit(change)
    }
}

/** The guest flag: the state follows a sign-in or sign-out. */
fun ObserveSessionJob(viewModel: CartViewModel, continuation: Any?): CartJob = {
    viewModel.dataStoreRepository.loadDefault().collectLatest { guest ->
        viewModel.uiState.update { it.copy(isGuest = guest) }
    }
}

/** The signed-in customer's mobile number (GetCustomerDetails), used for store pickup. */
fun LoadUserDataJob(viewModel: CartViewModel, continuation: Any?): CartJob = {
    viewModel.checkoutUseCase.getipData.customerMobile().onSuccess { mobile ->
        if (!mobile.isNullOrBlank()) viewModel.uiState.update { it.copy(mobileNumber = mobile) }
    }
}

/**
 * The customer's saved addresses (GetCustomerAddress): the default one, else the first, becomes the
 * cart's shipping address (ProductRepository.idLookupFlow), and the cart it returns is applied.
 * Without a saved address nothing changes, unless Checkout asked: then the customer is sent to add one.
 */
fun FetchAddressesJob(viewModel: CartViewModel, continuation: Any?): CartJob = {
    val forCheckout = viewModel.addressForCheckout.also { viewModel.addressForCheckout = false }
    viewModel.checkoutUseCase.getCustomerAddress.fetchAddresses().collectLatest { result ->
        val addresses = (result as? FlowSuccess<ShippingAddressWithTapIdModel>)?.data?.shippingAddress.orEmpty()
        val id = (addresses.firstOrNull { it.isDefaultAddress == true } ?: addresses.firstOrNull())?.id
        if (id == null && forCheckout && result is FlowSuccess<*>) {
            viewModel.sendEffect(contract.NavigateToAddAddress())
        }
        if (id != null) {
            flow<Any?> { viewModel.orderUseCase.idLookupFlow(id).collect { emit(it) } }
                .onStart { CartRefreshAction(viewModel) }
                .collectLatest { CartEventHandler(viewModel, it as FlowResult) }
        }
    }
}

/** Store pickup for the cart (SetStorePickupToQuote), then the cart as it is now. */
fun SelectStorePickupJob(viewModel: CartViewModel, continuation: Any?): CartJob = {
    cartRequest(viewModel) { deps, cartId ->
        deps.apiGateway.requestMutationResult(SetStorePickupToQuoteMutation(cartId)) to null
    }.onStart { CartRefreshAction(viewModel) }.collectLatest {
        if (it is FlowSuccess<*>) viewModel.viewModelScope.launch(block = LoadCartJob(viewModel, null))
        else CartEventHandler(viewModel, it)
    }
}

/** The confirmed action of the item dialog: the cart line [target] is removed. */
fun AddQuantity(target: Int, viewModel: CartViewModel, continuation: Any?): CartJob = {
    removeCartLine(viewModel, target).onStart { CartRefreshAction(viewModel) }
        .collectLatest { CartEventHandler(viewModel, it) }
}

/** Removes the cart line with this id (RemoveItemFromCart). */
fun RemoveCartItemJob(viewModel: CartViewModel, cartItemId: String, continuation: Any?): CartJob =
    AddQuantity(cartItemId.toIntOrNull() ?: 0, viewModel, continuation)

/** Sets the line's quantity: the row shows it at once, the server gets it through ObserveLoadingJob. */
fun ChangeQuantityJob(viewModel: CartViewModel, item: CartProductModel, quantity: Int, continuation: Any?): CartJob = {
    viewModel.uiState.update { state ->
        state.copy(cartItems = state.items.map { if (it.id == item.id) CartProductModel.withCount(it, quantity) else it })
    }
    viewModel.effectChannel.emit(UpdateItemQuantity(item, quantity))
}

/** A quantity typed for the cart line [id]. */
fun UpdateItemValueJob(viewModel: CartViewModel, value: String, id: Int, continuation: Any?): CartJob = {
    val quantity = value.toIntOrNull()
    val item = viewModel.uiState.value.items.firstOrNull { it.id == id.toString() }
    if (quantity != null && item != null) ChangeQuantityJob(viewModel, item, quantity, null)(this)
}

/** A cart line's row event (its quantity). */
fun HandleItemEventJob(viewModel: CartViewModel, event: ItemEvent, continuation: Any?): CartJob =
    ChangeQuantityJob(viewModel, event.item, event.quantity, continuation)

/** The lines the screen reports are kept as the local cart copy (cart_products). */
fun ProcessItemsJob(viewModel: CartViewModel, items: List<CartProductModel>, continuation: Any?): CartJob = {
    for (item in items) {
        val id = item.id ?: continue
        viewModel.cartDao.updateCartProduct(id, (item.count ?: 0).toString())
    }
}

/** Applies the coupon code (ApplyCoupon); CartErrorCollector loads the cart with it, or shows the refusal. */
fun ApplyCouponJob(viewModel: CartViewModel, code: String, continuation: Any?): CartJob = {
    viewModel.cartUseCase.updateApplyCoupon(code).onStart { viewModel.enableBlocking() }.collectLatest { result ->
        CartErrorCollector(viewModel)(
            result.fold({ FlowSuccess(it) }, { error -> FlowError(TextError(StringText(error.message ?: ""))) })
        )
    }
}

/** Removes the applied coupon (RemoveCouponFromCart); CartEventCollector4 applies the cart and empties the code field. */
fun RemoveCouponJob(viewModel: CartViewModel, continuation: Any?): CartJob = {
    flow<Any?> { app.fetch.StoreStatusFlow(viewModel.orderUseCase)().collect { emit(it) } }
        // Only the loading flag: CartEventCollector4 clears that one, not the Checkout button's progress.
        .onStart { viewModel.enableBlocking() }
        .collectLatest {
            @Suppress("UNCHECKED_CAST")
            CartEventCollector4(viewModel)(it as Result2<CartDetailsModel>)
        }
}

/** Sets the cart's shipping method (SetShippingMethod); with no method chosen yet (null codes: no shipping address) nothing is sent. */
fun SetShippingMethodJob(viewModel: CartViewModel, carrierCode: String?, methodCode: String?, continuation: Any?): CartJob = {
    if (carrierCode != null && methodCode != null) flow<FlowResult> {
        val deps = viewModel.productUseCase.updateCartData.apiClient
        if (!deps.networkMonitor.isConnected()) { emit(FlowError(LoadingState)); return@flow }
        val method = ShippingMethodInput(carrierCode, methodCode)
        when (val response = deps.apiGateway.requestMutationResult(SetShippingMethodMutation(deps.delegate.getStatusText(), listOf(method)))) {
            is ApiSuccess -> emit(FlowSuccess(viewModel.orderUseCase.toProductDetailV2((response.body as SetShippingMethodsOnCartData).setShippingMethodsOnCart?.cart?.checkOutCartCommon)))
            else -> emit(failure(response))
        }
    }.onStart { CartRefreshAction(viewModel) }.collectLatest { CartEventHandler(viewModel, it) }
}

/** Moves the product [productId] (its cart line [cartItemId]) to save-for-later (SaveForLater), then loads the cart. */
fun SaveItemForLaterJob(viewModel: CartViewModel, productId: Int, cartItemId: Int, continuation: Any?): CartJob = {
    cartRequest(viewModel) { deps, cartId ->
        deps.apiGateway.requestMutationResult(SaveForLaterMutation(Optional.Present(cartId), productId)) to null
    }.onStart { CartRefreshAction(viewModel) }.collectLatest {
        if (it is FlowSuccess<*>) viewModel.viewModelScope.launch(block = LoadCartJob(viewModel, null))
        else CartEventHandler(viewModel, it)
    }
}

/** The wish list's item ids (GetWishListItems), which mark the cart lines in the wish list, and its products. */
fun LoadWishlistJob(viewModel: CartViewModel, continuation: Any?): CartJob = {
    val deps = viewModel.productUseCase.addToWishListUseCase.apiClient
    when (val response = deps.apiGateway.requestQueryResult(GetWishListItemsQuery(currentPage = 1))) {
        is ApiSuccess -> {
            val items = (response.body as CustomerData2).customer?.wishlists?.firstOrNull()?.itemsV2?.items
            viewModel.updateCartItemIds(items.orEmpty().map { item -> item?.let { WishListItemModel(it.id, null) } })
            // The wish list's products by item id, for the sheet's rows.
            viewModel.uiState.update { state ->
                state.copy(wishListItems = items.orEmpty().mapNotNull { item -> item?.product?.let { p ->
                    ProductModel(id = p.id.toString(), sku = p.sku, name = p.name.orEmpty(), price = 0.0, isFavorite = true, shareUrl = p.shareUrl,
                        rating = 0f, reviewCount = "", extendedWarrantyList = null, installationList = null, wishlistItemId = item.id?.toIntOrNull() ?: -1)
                } })
            }
        }
        else -> viewModel.updateCartItemIds(emptyList())
    }
}

/** Adds the product with this sku to the wish list; the wish list is then read again. */
fun AddToWishlistJob(viewModel: CartViewModel, sku: String, continuation: Any?): CartJob = {
    viewModel.productUseCase.addToWishlist(sku)
    LoadWishlistJob(viewModel, null)(this)
}

/** Moving a line to the wish list: the line leaves the cart (AddToWishlistJob adds its product to the wish list). */
fun AddToWishlistEventJob(viewModel: CartViewModel, intent: AddToWishlistClicked, continuation: Any?): CartJob = {
    val lineId = intent.item.id?.toIntOrNull()
    if (lineId != null) {
        removeCartLine(viewModel, lineId).onStart { CartRefreshAction(viewModel) }
            .collectLatest { CartEventHandler(viewModel, it) }
    }
}

/** The wish-list item chosen in the cart's wish-list sheet leaves the local wish-list table. */
fun WishlistItemEventJob(viewModel: CartViewModel, intent: WishlistItemClicked, continuation: Any?): CartJob = {
    viewModel.wishlistDao.deleteProduct(intent.id)
}

/** Removes the wish-list item [id] (RemoveFromWishList); the wish list is then read again. */
fun UpdateWishlistItemJob(viewModel: CartViewModel, id: String, continuation: Any?): CartJob = {
    viewModel.productUseCase.removeItemFromWishlist(id)
    LoadWishlistJob(viewModel, null)(this)
}

/**
 * A product put into the cart from the cart page (its saved-for-later rows), by CartEventCollector5's product rule:
 * with a warranty or installation offered and none chosen, the add-on pop-up asks first (popUpShownForOtherProducts);
 * else the product is added with the chosen options and the cart loads again.
 */
fun AddOtherProductJob(viewModel: CartViewModel, product: ProductModel, quantity: Int, continuation: Any?): CartJob = {
    val warranty = product.extendedWarrantyList?.firstOrNull { it.selected }
    val installation = product.installationList?.firstOrNull { it.selected }
    if (!product.extendedWarrantyList.isNullOrEmpty() && warranty == null || !product.installationList.isNullOrEmpty() && installation == null) {
        viewModel.uiState.update { it.copy(popUpShownForOtherProducts = ListingPopupModel(product, product.extendedWarrantyList, product.installationList, quantity, null)) }
    } else {
        viewModel.uiState.update { it.copy(popUpShownForOtherProducts = null) }
        val options = mutableListOf<CustomizableOptionInput>()
        listOfNotNull(warranty, installation).forEach { ValueHelpers.addNewEntry(Optional.Present(it.parentId), it.id.toString(), options) }
        val added = viewModel.productUseCase.addToCart(product, options, quantity)
        // Back in the cart, the product leaves the saved list (RemoveSaveForLater), as the first commit's CartAddToCartLambda follows the add.
        if (added is FlowSuccess<*>) cartItemUpdateCoroutine(viewModel, product.id.toIntOrNull() ?: 0, added.data as CartDetailsModel)
        LoadCartJob(viewModel, null)(this)
    }
}

/** The warranty and installation offered for the cart line [cartId], with its chosen ones marked. */
fun LoadItemOptionsJob(viewModel: CartViewModel, cartId: String, warrantyId: String?, installationId: String?, continuation: Any?): CartJob = {
    val sku = viewModel.uiState.value.items.firstOrNull { it.id == cartId }?.sku
    if (sku != null) {
        WarrantyLoader(viewModel.productUseCase.getCustomizableOptions.apiClient, sku).collectLatest {
            @Suppress("UNCHECKED_CAST")
            CartTotalsUpdater(viewModel, warrantyId, installationId)(it as Result2<CartCustomizableOptionsModel?>)
        }
    }
}

/** The chosen option [id] ([label], [title]) of the options sheet is marked in whichever list offers it. */
fun SelectOptionJob(viewModel: CartViewModel, label: String, title: String, id: Int, continuation: Any?): CartJob = {
    viewModel.uiState.update { state ->
        state.copy(
            deliveryData = state.warrantyList?.let { list -> if (list.any { it.id == id }) list.map { it.copy(selected = it.id == id) } else list },
            userData = state.installationList?.let { list -> if (list.any { it.id == id }) list.map { it.copy(selected = it.id == id) } else list },
        )
    }
    viewModel.updateSelectionSummary()
}

/** Sends the chosen warranty/installation of the pending cart line (UpdateCartItems' customizable options). */
fun SaveSelectionsJob(viewModel: CartViewModel, selections: List<WarrantyInput>, continuation: Any?): CartJob = {
    val item = viewModel.pendingItem
    val id = item?.id?.toIntOrNull()
    if (item != null && id != null) {
        val options = selections.map { CustomizableOptionInput(id = Optional.Present(it.quantity.value?.toString() ?: ""), value_string = it.id) }
        updateCartLine(viewModel, id, item.count ?: 1, options).onStart { CartRefreshAction(viewModel) }
            .collectLatest { CartEventHandler(viewModel, it) }
    }
}

/** The lines to update ([updateData], each a cart line with its quantity) and those to save for later ([saveData]). */
fun ApplySelectionsJob(viewModel: CartViewModel, updateData: List<*>, saveData: List<*>, continuation: Any?): CartJob = {
    val toSave = saveData.filterIsInstance<CartProductModel>().mapNotNull { it.id }
    if (toSave.isNotEmpty()) viewModel.cartUseCase.saveOrRemoveItems(toSave, "save_for_later")
    for (item in updateData.filterIsInstance<CartProductModel>()) {
        val id = item.id?.toIntOrNull() ?: continue
        updateCartLine(viewModel, id, item.count ?: 0, null).collectLatest { }
    }
    LoadCartJob(viewModel, null)(this)
}

/** After the cart was applied: the stored count and total follow it. */
fun PostCartUpdateJob(viewModel: CartViewModel, continuation: Any?): CartJob = {
    val cart = viewModel.uiState.value.cartMainData
    if (cart != null) {
        cart.cartItemsCount?.let { viewModel.dataStoreRepository.setRepeatMode(it.toInt()) }
        cart.totalPrice?.let { viewModel.dataStoreRepository.setSpeed(it) }
    }
}

// The cart requests, over the cart's ApiClient: offline gives LoadingState; success stores the
// returned cart locally and hands it on as the cart model.

/** A failure whose payload is the server's message text, as the handlers read it (an ErrorInfo). */
private fun FlowResult.withErrorInfo(): FlowResult =
    if (this is FlowError && error !is ErrorInfo) FlowError(TextError(StringText(error?.toString() ?: ""))) else this

private fun failure(response: ApiResult): FlowResult = when (response) {
    is GenericError -> FlowError(TextError(StringText(response.errorMessage ?: "")))
    is HttpError -> FlowError(TextError(StringText(response.errorMessage ?: "HTTP ${response.code}")))
    else -> FlowError(null)
}

private fun cartRequest(
    viewModel: CartViewModel,
    request: suspend (ApiClient, String) -> Pair<ApiResult, CartCommon?>,
): Flow<FlowResult> = flow {
    val deps = viewModel.productUseCase.updateCartData.apiClient
    if (!deps.networkMonitor.isConnected()) {
        emit(FlowError(LoadingState))
        return@flow
    }
    val (response, common) = request(deps, deps.delegate.getStatusText())
    if (response is ApiSuccess) {
        ApiClient.syncCart(deps, common)
        emit(FlowSuccess(viewModel.orderUseCase.toProductDetail(common)))
    } else {
        emit(failure(response))
    }
}

private fun removeCartLine(viewModel: CartViewModel, cartItemId: Int): Flow<FlowResult> = cartRequest(viewModel) { deps, cartId ->
    val response = deps.apiGateway.requestMutationResult(RemoveItemFromCartMutation(Optional.Present(cartItemId), cartId))
    response to (response as? ApiSuccess)?.let { (it.body as RemoveItemData).removeItemFromCart?.cart?.cartCommon }
}

private fun updateCartLine(viewModel: CartViewModel, cartItemId: Int, quantity: Int, options: List<CustomizableOptionInput?>?): Flow<FlowResult> =
    cartRequest(viewModel) { deps, cartId ->
        val item = CartItemUpdateInput(
            cart_item_id = Optional.Present(cartItemId.toString()),
            customizable_options = if (options == null) Optional.Absent else Optional.Present(options),
            quantity = Optional.Present(quantity.toDouble()),
        )
        val response = deps.apiGateway.requestMutationResult(UpdateCartItemMutation(cartId, listOf(item)))
        response to (response as? ApiSuccess)?.let { (it.body as UpdateCartItemsData).updateCartItems?.cart?.cartCommon }
    }
