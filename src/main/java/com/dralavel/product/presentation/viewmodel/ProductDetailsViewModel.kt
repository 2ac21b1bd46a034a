/*
 * Backs the product details screen: on creation it copies the product name, image and short
 * description from navigation arguments into the UI state, then starts collectors for product
 * details, related products, cart contents, cart count and customer email, each folding its
 * results into one shared state object. Screen actions arrive as CartEvent values through onEvent,
 * pass through the events flow and are dispatched by handleIntent, which edits the state, starts
 * repository or database work, or emits navigation events with sendEvent. Every network flow
 * reports through setLoadingFlag, clearLoadingFlag and setError, so one loading flag is shared by
 * all requests. While that flag is set, handleIntent drops incoming events. Warranty and
 * installation choices must be settled before an add-to-cart or buy-now request is sent.
 */
package com.dralavel.product.presentation.viewmodel

import android.app.Application
import android.os.CountDownTimer
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.MviViewModel
import app.domain.enums.CartItemInput
import cartinput.SelectedOptionInput
import app.domain.enums.SimpleProductCartItemInput
import com.apollographql.apollo3.api.Optional
import com.dralavel.core.network.AppResponse
import app.caldavel.ItemStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import app.cart.data.CartProductDao
import app.cart.data.WishlistDao
import app.common.error.ErrorInfo
import app.cart.update.AddToCart
import app.cart.update.AddToFavorite
import intent.AvailableRegionClick
import app.cart.update.BuyNowClick
import intent.CartClick
import app.cart.update.CartEvent
import app.cart.update.CheckStore
import intent.CheckoutAfterLogin
import intent.CheckoutClick
import app.cart.update.ConfigurationChanged
import intent.CopyLinkClick
import intent.CopyProductLink
import app.cart.update.CopyTextClick
import intent.DismissInfoDialog
import intent.DismissLoginSheet
import intent.DismissPendingAction
import intent.DismissPopUp
import intent.FrequentlyBoughtAddToCart
import intent.FrequentlyBoughtItemClick
import app.cart.update.CaldaVelSubProductClick
import intent.GeneralContentClick
import intent.GuestRestrictedAction
import intent.HideCheckoutSheet
import intent.InstallationSelected
import intent.NavigateToCart
import app.cart.update.NavigateToDetail
import app.cart.update.NavigateToFlixMediaDetail
import app.cart.update.NavigateToGeneralContent
import app.cart.update.NavigateToReviewList
import app.cart.update.NavigateToStaticPage
import app.cart.update.NavigateToStoreList
import intent.NoAction
import intent.PrivacyPolicyClick
import intent.ProductClick
import app.cart.update.ProductDetailsUiState
import intent.RegionSelected
import app.cart.update.RemoveFromFavorite
import intent.ResendOtp
import intent.ShareLinkClick
import app.cart.update.ShareProductClick
import intent.ShareProductLink
import app.cart.update.ShowAllReviews
import intent.TermsOfUseClick
import intent.UpdateItemQuantity
import app.cart.update.UpdateOTP
import app.cart.update.UpdatePhoneNumber
import intent.WarrantySelected
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.apollographql.apollo3.ApolloClient
import app.product.coroutines.AddToCartSource
import app.product.coroutines.PopUpShownState
import amazon.billing.AddOnPriceData
import app.catalog.model.ElectronicConfigurationModel as ConfigurationItem
import app.caldavel.ProductSummary
import datastore.DataStoreRepository
import auth.coroutines.ProductDetailsResendTimer
import app.data.repository.ProductUseCase
import app.payment.UrlDecoder.decodeUrl
import app.catalog2.addProductsToCart
import app.catalog2.addToWishlist
import app.catalog2.checkAvailability
import app.catalog2.getCaldaVelProducts
import app.catalog2.getProductDetails
import app.catalog2.invoke
import app.catalog2.isSelected
import app.catalog2.optionId
import app.catalog2.removeFromWishlist
import app.catalog2.startCheckout
import app.product.coroutines.AddToCartRequest
import app.product.coroutines.ProductDetailsCollector
import app.catalog.model.ProductType
import app.model.ProductOptionsModel

/**
 * The initial state reads isGuest once, at construction. Nothing in this class changes it later,
 * so a login made while the screen is open does not reach requestCheckout's guest check.
 */
@HiltViewModel
class ProductDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val productUseCase: ProductUseCase,
    private val sessionStore: ApolloClient,
    internal val dataStoreRepository: DataStoreRepository,
    internal val application: Application,
    internal val cartDao: CartProductDao,
    internal val wishlistDao: WishlistDao

) : MviViewModel<ProductDetailsUiState, CartEvent>(
    ProductDetailsUiState(
        isGuest = dataStoreRepository.isGuest(),
    )
) {
    /**
     * Missing navigation arguments become "". The details and frequently bought requests are then
     * made with an empty url key (both go by arg_product_url, the products query's url_key).
     */
    val productUrl = savedStateHandle.get<String>("arg_product_url") ?: ""
    /**
     * Used only by RegionSelected, as the id passed to checkAvailability.
     */
    val productId = savedStateHandle.get<String>("arg_product_id") ?: ""
    /**
     * Created with no replay and no buffer, so each emit suspends until the collector started in
     * init takes the event.
     */
    val events = MutableSharedFlow<CartEvent>()
    /**
     * Built with this view model and cancelled in onCleared. showCheckoutSheet restarts it.
     */
    private val otpTimer: CountDownTimer = ProductDetailsResendTimer(this)

    init {
        // The name arrives URL-encoded and is decoded here. The image and description are used as
        // they arrive.
        val productName = decodeUrl(savedStateHandle.get<String>("arg_product_name") ?: "")
        val productImg = savedStateHandle.get<String>("arg_product_image") ?: ""
        val productShortDesc = savedStateHandle.get<String>("arg_short_desc") ?: ""

        // Seeds the header from the navigation arguments, so the screen has something to show
        // before the details request returns.
        _uiState.update {
            it.copy(
                productName = productName,
                productImage = productImg,
                productShortDesc = productShortDesc
            )
        }

        // Each call starts its own long-lived collector in viewModelScope. These run for the life
        // of the view model and are cancelled with it.
        getAddToCartCounts()
        getProductDetails(productUrl)
        getAllCarts()
        getCartSingleProducts()
        getCaldaVelProducts()
        getCustomerEmail()
        // The collector and the event loop below are started after the data collectors. The event
        // loop stays active until the scope ends.
        launch { ProductDetailsCollector(this@ProductDetailsViewModel)() }
        launch {
            // handleIntent does not suspend, so collectLatest never cuts one event short. Events
            // are handled one at a time, in the order they are emitted.
            events.collectLatest { event ->
                handleIntent(event)
            }
        }

    }

    /**
     * Mirrors the stored cart count into cartCount whenever the data store flow emits.
     */
    private fun getAddToCartCounts() = viewModelScope.launch {
        dataStoreRepository.buildFlow().collectLatest { count ->
            _uiState.update { it.copy(cartCount = count) }
        }
    }

    /**
     * The parameter is named productId, but init passes productUrl to it.
     */
    private fun getProductDetails(productId: String) = viewModelScope.launch {
        productUseCase.getProductDetails(productId).collectLatest { response ->
            when (response) {
                is AppResponse.Success -> {
                    // The variant shown first: a simple product's only one, else the one whose attributes are the
                    // selected ones (attributesCombo prints its value indexes as "[12, 34]", as selectVariant compares),
                    // or the first variant while none is selected (the parent's page).
                    val details = response.data
                    // Example: two selected attributes with value indexes 12 and 34 give the
                    // string "[12, 34]". A null valueIndex prints as "null", and then no variant
                    // matches.
                    val selected = details?.selectedAttributes?.map { it?.valueIndex }.toString()
                    val shown = if (details?.type == ProductType.SIMPLE_PRODUCT) details.variants?.firstOrNull()
                    else details?.variants?.firstOrNull { it?.attributesCombo?.get(0).toString() == selected } ?: details?.variants?.firstOrNull()
                    // The shown variant's warranty and installation choices are the page's add-on lists (AddToCart requires one of each offered).
                    @Suppress("UNCHECKED_CAST")
                    _uiState.update { it.copy(configItem = details, item = shown, configurationOptions = details?.configurationOptions?.filterNotNull(),
                        warrantyList = shown?.extendedWarrantyList as List<ProductOptionsModel>?, installationList = shown?.installationList as List<ProductOptionsModel>?) }
                }

                is AppResponse.Error -> {
                    // Errors only set the error field. The previous configItem and item stay in
                    // place.
                    setError(response.error)
                }

                is AppResponse.Loading -> {
                    // The flag is shared with every other request, so a Loading(false) from one
                    // request clears it even while another is still running.
                    if (response.isLoading) setLoadingFlag() else clearLoadingFlag()
                }
            }
        }
    }

    /**
     * Stores the whole cart table as localProductData. updateCartQuantity looks up the shown
     * item's cart row in this list.
     */
    private fun getAllCarts() = viewModelScope.launch {
        cartDao.observeCartProducts().collectLatest { allProducts ->
            _uiState.update {
                // getCartSingleProducts observes the same DAO flow into singleCartProducts, so
                // both fields receive the same lists through two separate collectors.
                it.copy(
                    localProductData = allProducts,
                )
            }

        }
    }

    /**
     * Besides loading, this also resets itemAdded and selectedRegion. Every success or
     * Loading(false) from any request clears them.
     */
    internal fun clearLoadingFlag() {
        _uiState.update {
            it.copy(
                loading = false,
                itemAdded = false,
                selectedRegion = null,
            )
        }
    }

    /**
     * Sets the error without touching the loading flag. An Error response alone leaves loading as
     * it was.
     */
    internal fun setError(error: ErrorInfo) {
        _uiState.update {
            it.copy(
                error = error,
            )
        }
    }

    internal fun setLoadingFlag() {
        _uiState.update {
            it.copy(
                loading = true,
            )
        }
    }

    /**
     * Flips the product's membership in selectedItems using equals. These are the extras that
     * FrequentlyBoughtAddToCart sends along with the main product.
     */
    fun toggleWishlist(product: ProductSummary) {
        val currentSelected = _uiState.value.selectedItems.toMutableList()
        if (currentSelected.contains(product)) {
            currentSelected.remove(product)
        } else {
            currentSelected.add(product)
        }
        // The state is assigned directly from a copy rather than through update.
        _uiState.value = _uiState.value.copy(selectedItems = currentSelected)
    }

    private fun getCartSingleProducts() = viewModelScope.launch {
        cartDao.observeCartProducts().collectLatest { cartItems ->
            _uiState.update {
                it.copy(
                    singleCartProducts = cartItems,
                )
            }
        }
    }

    /**
     * The request is keyed by productUrl. Its Loading and Error responses drive the same shared
     * flags as the details request.
     */
    private fun getCaldaVelProducts() = viewModelScope.launch {
        productUseCase.getCaldaVelProducts(productUrl).collectLatest { response ->
            when (response) {
                is AppResponse.Success -> {
                    _uiState.update {
                        it.copy(
                            caldaVelResponse = response.data
                        )
                    }
                }

                is AppResponse.Error -> {
                    setError(response.error)
                }

                is AppResponse.Loading -> {
                    if (response.isLoading) setLoadingFlag() else clearLoadingFlag()
                }

            }
        }

    }

    /**
     * Keeps customerEmail current. requestCheckout uses it for signed-in users, with an empty
     * string when none is stored.
     */
    private fun getCustomerEmail() = viewModelScope.launch {
        dataStoreRepository.getUserEmail().collectLatest { email ->
            _uiState.update { it.copy(customerEmail = email) }
        }
    }

    /**
     * Sends all entries in one request. Only success clears selectedItems, so after an error the
     * chosen extras stay selected.
     */
    fun submitCartItems(products: ArrayList<SimpleProductCartItemInput>) = viewModelScope.launch {

        productUseCase.addProductsToCart(products).collectLatest { response ->
            when (response) {
                is AppResponse.Success -> {
                    _uiState.update {
                        it.copy(
                            selectedItems = emptyList(),
                        )
                    }
                }

                is AppResponse.Error -> {
                    setError(response.error)
                }

                is AppResponse.Loading -> {
                    if (response.isLoading) setLoadingFlag() else clearLoadingFlag()
                }
            }

        }
    }

    /**
     * Fire-and-forget: the call's result is not read, and no loading or error state is set from
     * it.
     */
    fun addToWishlist(sku: String) = viewModelScope.launch {
        productUseCase.addToWishlist(sku)
    }

    /**
     * Marks the clicked item as the only selected one in its group. It then greys out items that
     * cannot be combined with the selection, and looks up the variant matching the selected value
     * indexes.
     */
    fun selectVariant(item: ConfigurationItem) {
        // Only the group that contains the clicked item is copied. Every other group keeps its
        // current selection.
        val tempOptions = _uiState.value.configurationOptions?.map { group ->
            if (group.configurationItems?.contains(item) == true) {
                group.copy(
                    configurationItems = group.configurationItems.map {
                        it.copy(
                            isSelected = it == item
                        )
                    })
            } else {
                group
            }

        }
        // The union of nonExistentAttributes across all selected items in all groups. These value
        // indexes cannot be combined with the current choices.
        val selectedItems =
            tempOptions?.flatMap {
                it.configurationItems ?: emptyList()
            }
                ?.filter {
                    it.isSelected == true
                }
                ?.flatMap {
                    it.nonExistentAttributes ?: emptyList()
                }?.toMutableSet()
        // Example: if Red (valueIndex 10) is selected and lists nonExistentAttributes [21], then
        // size L with valueIndex 21 becomes INACTIVE and the other items become ACTIVE.
        val nonExistentAttributesIndexes = selectedItems?.toList()

        // Items that cannot be combined with the current selection become inactive
        tempOptions?.forEach { group ->
            group.configurationItems?.forEach { item ->
                item.status =
                    if (nonExistentAttributesIndexes?.contains(item.valueIndex) == true) {
                        ItemStatus.INACTIVE
                    } else {
                        ItemStatus.ACTIVE
                    }
            }
        }
        // One string per group: the selected item's valueIndex, or "null" when the group has
        // nothing selected.
        val tempConfiguration = tempOptions?.map { group ->
            group.configurationItems?.firstOrNull { item ->
                item.isSelected == true
            }?.valueIndex.toString()
        }
        // Example: selections 10 and 20 give "[10, 20]", which must equal the printed
        // attributesCombo[0] of a variant. If any group is unselected, "null" appears in the
        // string, no variant matches, and item becomes null.
        val configContains = _uiState.value.configItem?.variants?.firstOrNull { item1 ->
            item1?.attributesCombo?.get(0).toString() == tempConfiguration.toString()
        }
        _uiState.update {
            it.copy(
                item = configContains,
                configurationOptions = tempOptions,
            )
        }
    }

    /**
     * Despite the name, this edits installationList. The entry with the given id becomes the only
     * selected one, then the add-on price is recomputed.
     */
    fun selectColor(id: Int) {
        val updatedList = _uiState.value.installationList?.map { item ->
            if (item.id == id) item.copy(selected = true) else item.copy(selected = false)
        }
        _uiState.update {
            it.copy(
                installationList = updatedList?.toMutableList(),
            )
        }
        priceUpdate()

    }

    /**
     * Despite the name, this edits warrantyList, with the same single-selection rule as
     * selectColor, followed by a price recompute.
     */
    fun selectSize(id: Int) {
        val updatedList = _uiState.value.warrantyList?.map { item ->
            if (item.id == id) item.copy(selected = true) else item.copy(selected = false)
        }
        _uiState.update {
            it.copy(
                warrantyList = updatedList?.toMutableList(),
            )
        }
        priceUpdate()
    }

    fun clearPendingAction() {
        _uiState.update {
            it.copy(
                pendingCheckoutAction = false,
            )
        }
    }

    /**
     * Guests only get pendingCheckoutAction set, and the flow continues through
     * CheckoutAfterLogin. Signed-in users start checkout at once with the stored email and the
     * shown item's id, or 1 when no item is shown.
     */
    fun requestCheckout() {
        if (_uiState.value.isGuest) {
            _uiState.update {
                it.copy(pendingCheckoutAction = true)
            }
        } else {
            _uiState.update {
                it.copy(pendingCheckoutAction = false)
            }
            launchCheckoutSteps(_uiState.value.customerEmail ?: "", _uiState.value.item?.id ?: 1)
        }
    }

    /**
     * The email is read from signInField before that field is cleared. launchCheckoutSteps
     * receives the text as a value, so clearing afterwards does not affect the request.
     */
    fun resumeCheckout() {
        val tempEmail = _uiState.value.signInField.getValue().text
        launchCheckoutSteps(tempEmail, _uiState.value.item?.id ?: 1)
        _uiState.value.signInField.setValue(TextFieldValue(""))
        _uiState.update {
            it.copy(
                pendingCheckoutAction = false
            )
        }
    }

    /**
     * Entry point for every screen event, reached through the events flow. While loading is set,
     * all events are discarded rather than queued, including dismissals.
     */
    override fun handleIntent(intent: CartEvent) {
        // Don't allow interactions if currently loading
        if (_uiState.value.loading || intent == NoAction) return

        when (intent) {
            is AddToCart -> {
                // AddToCart, FrequentlyBoughtAddToCart and BuyNowClick share this check. Each
                // offered add-on list needs a selected entry. Otherwise the pop-up is shown,
                // tagged with the action's source, and nothing is sent.
                val selectedWarranty = _uiState.value.warrantyList?.firstOrNull { it.isSelected }
                val selectedInstallation =
                    _uiState.value.installationList?.firstOrNull { it.isSelected }
                val finalItems = ArrayList<SelectedOptionInput>()
                // An empty or null list means nothing is offered, so no option is required or
                // added for it.
                if (!_uiState.value.warrantyList.isNullOrEmpty()) {
                    if (selectedWarranty == null) {
                        _uiState.update {
                            it.copy(
                                popUpShown = PopUpShownState(
                                    shouldShow = true,
                                    addToCartSource = AddToCartSource.NORMAL_ADD_TO_CART
                                )
                            )
                        }
                        return
                    }
                    finalItems.add(
                        SelectedOptionInput(selectedWarranty.id.toString(), Optional.Present(selectedWarranty.optionId))
                    )
                }
                if (!_uiState.value.installationList.isNullOrEmpty()) {
                    if (selectedInstallation == null) {
                        _uiState.update {
                            it.copy(
                                popUpShown = PopUpShownState(
                                    shouldShow = true,
                                    addToCartSource = AddToCartSource.NORMAL_ADD_TO_CART
                                )
                            )
                        }
                        return
                    }
                    finalItems.add(
                        SelectedOptionInput(selectedInstallation.id.toString(), Optional.Present(selectedInstallation.optionId))
                    )
                }
                // The pop-up is hidden but keeps its source once both checks pass.
                _uiState.update {
                    it.copy(
                        popUpShown = PopUpShownState(
                            shouldShow = false,
                            addToCartSource = AddToCartSource.NORMAL_ADD_TO_CART
                        )
                    )
                }
                // itemAdded is set only when the added sku is the variant currently shown. The
                // next clearLoadingFlag resets it.
                if (intent.sku == _uiState.value.item?.sku) {
                    _uiState.update {
                        it.copy(itemAdded = true)
                    }
                }
                // parentSku and sku fill addToCart's productUrl and productId parameters, in that
                // order.
                addToCart(intent.parentSku, intent.sku, finalItems)
            }

            is CheckStore, AvailableRegionClick -> Unit

            is WarrantySelected -> {
                selectSize(intent.id)
            }

            is InstallationSelected -> {
                selectColor(intent.id)
            }

            is ConfigurationChanged -> {
                selectVariant(intent.clickedItem)
            }

            is ShareProductClick -> {
                sendEvent(
                    NavigateToFlixMediaDetail(
                        intent.url
                    )
                )
            }

            is FrequentlyBoughtItemClick -> {
                toggleWishlist(intent.product)
            }

            DismissPendingAction -> {
                clearPendingAction()
            }

            is ShowAllReviews -> {
                // The shown item's name, or an empty string, is sent as the review list's third
                // argument alongside productUrl.
                val type = _uiState.value.item?.name ?: ""
                sendEvent(
                    NavigateToReviewList(
                        intent.ratingsInfo,
                        productUrl, type))
            }

            is ProductClick -> {
                sendEvent(NavigateToDetail(intent.product))
            }

            DismissPopUp -> {
                _uiState.update {
                    it.copy(
                        popUpShown = PopUpShownState(
                            shouldShow = false,
                            addToCartSource = null
                        )
                    )
                }
            }

            is UpdateItemQuantity -> {
                // Flags itemAdded before the local cart row is changed. updateCartQuantity works
                // only on the database.
                _uiState.update {
                    it.copy(itemAdded = true)
                }
                updateCartQuantity(intent.quantity)
            }

            is AddToFavorite -> {
                // Two jobs start for a favourite: AddToCartRequest with the intent, and
                // addToWishlist with the product sku, or an empty string when it has none.
                viewModelScope.launch { AddToCartRequest(this@ProductDetailsViewModel, intent)() }
                addToWishlist(intent.product.sku ?: "")
            }

            is RemoveFromFavorite -> {
                // The server removal and the local wishlist delete run as separate coroutines,
                // with no ordering between them.
                viewModelScope.launch { productUseCase.removeFromWishlist(intent.wishlistItemId) }
                removeFromWishList(intent.wishlistItemId)
            }

            CheckoutClick -> {
                requestCheckout()
            }

            CopyTextClick -> Unit

            is UpdatePhoneNumber -> {
                submitOtp(intent.mobile)
            }

            DismissLoginSheet -> {
                _uiState.update {
                    it.copy(pendingCheckoutAction = false)
                }
            }

            is PrivacyPolicyClick -> {
                sendEvent(NavigateToStaticPage("Privacy policy"))
            }

            is TermsOfUseClick -> {
                sendEvent(NavigateToStaticPage("Terms of use"))
            }

            CheckoutAfterLogin -> {
                resumeCheckout()
            }

            DismissInfoDialog -> {
                _uiState.update {
                    it.copy(isNotifyMe = false)
                }
            }

            is CaldaVelSubProductClick -> Unit

            is UpdateOTP -> {
                onOtpChange(intent.otp)
            }

            // A resend request restarts the OTP timer and clears the typed code through
            // showCheckoutSheet.
            ResendOtp -> {
                showCheckoutSheet()
            }

            HideCheckoutSheet -> Unit

            GuestRestrictedAction -> {
                showMessage("To access this feature, please log in or create an account.")
            }

            is FrequentlyBoughtAddToCart -> {
                // Same add-on checks as AddToCart, but the pop-up is tagged
                // FREQUENTLY_BROUGHT_ADD_TO_CART.
                val selectedWarranty = _uiState.value.warrantyList?.firstOrNull { it.isSelected }
                val selectedInstallation =
                    _uiState.value.installationList?.firstOrNull { it.isSelected }
                val finalItems = ArrayList<SelectedOptionInput>()
                if (!_uiState.value.warrantyList.isNullOrEmpty()) {
                    if (selectedWarranty == null) {
                        _uiState.update {
                            it.copy(
                                popUpShown = PopUpShownState(
                                    shouldShow = true,
                                    addToCartSource = AddToCartSource.FREQUENTLY_BROUGHT_ADD_TO_CART
                                )
                            )
                        }
                        return
                    }
                    finalItems.add(
                        SelectedOptionInput(selectedWarranty.id.toString(), Optional.Present(selectedWarranty.optionId))
                    )
                }
                if (!_uiState.value.installationList.isNullOrEmpty()) {
                    if (selectedInstallation == null) {
                        _uiState.update {
                            it.copy(
                                popUpShown = PopUpShownState(
                                    shouldShow = true,
                                    addToCartSource = AddToCartSource.FREQUENTLY_BROUGHT_ADD_TO_CART
                                )
                            )
                        }
                        return
                    }
                    finalItems.add(
                        SelectedOptionInput(selectedInstallation.id.toString(), Optional.Present(selectedInstallation.optionId))
                    )
                }
                _uiState.update {
                    it.copy(
                        popUpShown = PopUpShownState(
                            shouldShow = false,
                            addToCartSource = AddToCartSource.FREQUENTLY_BROUGHT_ADD_TO_CART
                        )
                    )
                }
                // The main product carries the chosen options, the selected extras are added plainly
                val cartItems = ArrayList<SimpleProductCartItemInput>()
                // The main product always goes in with quantity 1.0. Its chosen add-ons are
                // attached as options, or Optional.Absent when none were required.
                val mainItem = CartItemInput(parent_sku = Optional.Present(intent.parentSku), quantity = 1.0, sku = intent.sku)
                val options = if (finalItems.isEmpty()) Optional.Absent else Optional.Present(finalItems)
                cartItems.add(SimpleProductCartItemInput(options, mainItem))
                // Example: two ticked extras give three entries, the main product plus two. Each
                // extra uses its own sku as both parent_sku and sku, with no options.
                for (product in _uiState.value.selectedItems) {
                    val extraItem = CartItemInput(parent_sku = Optional.Present(product.sku), quantity = 1.0, sku = product.sku ?: "")
                    cartItems.add(SimpleProductCartItemInput(Optional.Absent, extraItem))
                }
                // On success submitCartItems empties selectedItems, which clears the ticked
                // extras.
                submitCartItems(cartItems)
            }

            is BuyNowClick -> {
                // Same add-on checks as AddToCart, tagged BUY_NOW_ADD_TO_CART. That source also
                // makes addToCart navigate to the cart on success.
                val selectedWarranty = _uiState.value.warrantyList?.firstOrNull { it.isSelected }
                val selectedInstallation =
                    _uiState.value.installationList?.firstOrNull { it.isSelected }
                val finalItems = ArrayList<SelectedOptionInput>()
                if (!_uiState.value.warrantyList.isNullOrEmpty()) {
                    if (selectedWarranty == null) {
                        _uiState.update {
                            it.copy(
                                popUpShown = PopUpShownState(
                                    shouldShow = true,
                                    addToCartSource = AddToCartSource.BUY_NOW_ADD_TO_CART
                                )
                            )
                        }
                        return
                    }
                    finalItems.add(
                        SelectedOptionInput(selectedWarranty.id.toString(), Optional.Present(selectedWarranty.optionId))
                    )
                }
                if (!_uiState.value.installationList.isNullOrEmpty()) {
                    if (selectedInstallation == null) {
                        _uiState.update {
                            it.copy(
                                popUpShown = PopUpShownState(
                                    shouldShow = true,
                                    addToCartSource = AddToCartSource.BUY_NOW_ADD_TO_CART
                                )
                            )
                        }
                        return
                    }
                    finalItems.add(
                        SelectedOptionInput(selectedInstallation.id.toString(), Optional.Present(selectedInstallation.optionId))
                    )
                }
                _uiState.update {
                    it.copy(
                        popUpShown = PopUpShownState(
                            shouldShow = false,
                            addToCartSource = AddToCartSource.BUY_NOW_ADD_TO_CART
                        )
                    )
                }
                addToCart(
                    intent.parentSku,
                    intent.sku,
                    finalItems,
                    source = AddToCartSource.BUY_NOW_ADD_TO_CART
                )
            }

            is GeneralContentClick -> {
                sendEvent(NavigateToGeneralContent(intent.content))
            }

            CartClick -> {
                sendEvent(NavigateToCart())
            }

            ShareLinkClick -> {
                // Both link actions emit only when the shown item has a non-blank shareUrl. The
                // emitted event carries no url.
                val url = _uiState.value.item?.shareUrl
                if (!url.isNullOrBlank()) {
                    sendEvent(ShareProductLink)
                }
            }

            CopyLinkClick -> {
                val url = _uiState.value.item?.shareUrl
                if (!url.isNullOrBlank()) {
                    sendEvent(CopyProductLink)
                }
            }

            is RegionSelected -> {
                // The availability result is not collected here. Only the chosen region is stored,
                // and the next clearLoadingFlag clears it.
                viewModelScope.launch { productUseCase.checkAvailability(productId, intent.region) }
                _uiState.update {
                    it.copy(selectedRegion = intent.region)
                }
            }

            else -> Unit
        }
    }

    // The screen's calls go through the events flow that init hands to handleIntent.
    fun onEvent(event: CartEvent) {
        // Each call launches its own emit. Every event passes through the collector in init and so
        // is subject to handleIntent's loading guard.
        viewModelScope.launch { events.emit(event) }
    }

    /**
     * These shortcuts take the same route as any other event, so they are also ignored while
     * loading.
     */
    fun dismissPopUp() = onEvent(DismissPopUp)

    fun dismissNotifyMe() = onEvent(DismissInfoDialog)

    fun dismissGetOtp() = onEvent(DismissLoginSheet)

    override fun onCleared() {
        // Stops the timer, which was built with this view model, before the view model is cleared.
        otpTimer.cancel()
        super.onCleared()
    }

    fun showCheckoutSheet() {
        _uiState.update {
            it.copy(otp = "")
        }
        // The timer is cancelled before start, so every resend restarts the countdown from the
        // beginning instead of continuing the old one.
        showMessage("Otp has been resent")
        otpTimer.cancel()
        _uiState.update {
            it.copy(isTimerRunning = false)
        }

        _uiState.update {
            it.copy(isTimerRunning = true)
        }
        otpTimer.start()
    }

    /**
     * Example: typing "12" clears navigateToMainScreen and isOtpVerified, while "1234" leaves both
     * as they were. Nothing in this class sets isOtpVerified to true.
     */
    fun onOtpChange(otp: String) {
        _uiState.update { it.copy(otp = otp) }
        if (otp.length < 4) _uiState.update { it.copy(navigateToMainScreen = "", isOtpVerified = false) }
    }

    fun submitOtp(token: TextFieldValue) {
        // signInField is changed in place through its own setter and validate, not through copy.
        // resumeCheckout later reads this same value.
        _uiState.value.signInField.setValue(token)
        _uiState.value.signInField.validate()

        _uiState.update {
            it.copy(mobileOrEmail = token.text)
        }
    }

    fun removeFromWishList(id: String) = viewModelScope.launch {
        wishlistDao.deleteProduct(id)
    }

    /**
     * addOnPrice counts the selected add-ons that have a price, and the second value sums those
     * prices. Example: warranty 49.0 and installation 20.0 give (2, 69.0). A warranty alone gives
     * (1, 49.0), and nothing selected gives (0, 0.0).
     */
    fun priceUpdate() {

        val selectedWarrantyPrice = _uiState.value.warrantyList?.firstOrNull {
            it.isSelected
        }?.price
        val selectedColorPrice = _uiState.value.installationList?.firstOrNull {
            it.isSelected
        }?.price
        val addOnPrice = listOfNotNull(
            selectedWarrantyPrice,
            selectedColorPrice
        ).size
        _uiState.update {
            it.copy(addOnPriceData = AddOnPriceData(addOnPrice, (selectedWarrantyPrice ?: 0.0) + (selectedColorPrice ?: 0.0)))
        }
    }


    /**
     * Finds the shown item's cart row by productId. Zero removes the row, and any other quantity
     * is stored as its decimal string. Without a matching row, an empty id is passed to the DAO.
     */
    fun updateCartQuantity(quantity: Int) {
        val cartItem = _uiState.value.localProductData?.firstOrNull {
            it.productId == _uiState.value.item?.id
        }
        if (quantity == 0) {
            val currentQuantity = cartItem?.countInCart ?: 0
            viewModelScope.launch { cartDao.removeCartItem(cartItem?.id ?: "") }
        } else {
            val detailQuantity = cartItem?.countInCart ?: 0
            viewModelScope.launch { cartDao.updateCartProduct(cartItem?.id ?: "", quantity.toString()) }
        }
    }

    /**
     * Success only clears the loading flag. The checkout response data is not read here.
     */
    private fun launchCheckoutSteps(email: String, id: Int) {
        viewModelScope.launch {
            productUseCase.startCheckout(email, id).collectLatest { response ->
                when (response) {
                    is AppResponse.Success -> {
                        clearLoadingFlag()
                    }

                    is AppResponse.Error -> {
                        setError(response.error)
                    }

                    is AppResponse.Loading -> {
                        if (response.isLoading) setLoadingFlag() else clearLoadingFlag()
                    }
                }
            }
        }
    }

    /**
     * The parameters productUrl and productId shadow the class properties of the same names.
     * Callers pass the parent sku and the sku in these slots.
     */
    private fun addToCart(
        productUrl: String,
        productId: String,
        configItems: ArrayList<SelectedOptionInput>,
        quantity: Double = 1.0,
        source: AddToCartSource? = null
    ) = viewModelScope.launch {
        productUseCase.addToCart(productUrl, productId, configItems, quantity).collectLatest { response ->
            when (response) {
                is AppResponse.Success -> {
                    clearLoadingFlag()
                    // Only buy-now continues to the cart. A plain add stays on the page, with
                    // itemAdded already reset by clearLoadingFlag.
                    if (source == AddToCartSource.BUY_NOW_ADD_TO_CART) {
                        sendEvent(NavigateToCart())
                    }
                }

                is AppResponse.Error -> {
                    setError(response.error)
                }

                is AppResponse.Loading -> {
                    if (response.isLoading) setLoadingFlag() else clearLoadingFlag()
                }
            }
        }
    }
}
