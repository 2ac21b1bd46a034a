package com.dralavel.cart.presentation.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import amazon.billing.AddOnPriceData
import amazon.billing.ProductDetailsSheet
import app.cart2.ChangeInstallation
import app.cart2.ChangeWarranty
import app.cart2.ConfirmDeletePopup
import app.cart2.ConfirmSaveForLater
import app.cart2.NavigateToGuestLoginScreen
import app.cart2.NavigateToStorePickup
import app.cart2.UpdateItemQuantityForProducts
import app.checkout.model.CartAction
import app.generalcontent.ui.ScreenContent
import app.ui.screen.BottomSheet
import app.ui.screen.CartScreens
import app.ui.screen.CartUiState
import app.compose.CollectEvents
import app.model.DeliveryOption
import app.navigation4.popUpToCart
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import contract.BackClicked
import contract.AddToWishlistClicked
import contract.ContinueShoppingClicked
import contract.ItemActionDismissed
import contract.ItemOptionsClicked
import contract.ItemOptionsConfirmed
import contract.ItemOptionsDismissed
import contract.NavigateBack
import contract.NavigateToAddAddress
import contract.NavigateToCheckout
import contract.NavigateToHome
import contract.NavigateToProduct
import contract.NavigateToWishlist
import contract.ViewWishlistClicked
import contract.WishlistClicked
import contract.WishlistDismissed
import contract.WishlistItemClicked
import snackbar.FormattedText
import snackbar.TextValue

/*
 * The cart_screen destination: CartViewModel's state and intents on screen, and its navigation
 * events handed to the graph's callbacks.
 */

/**
 * The cart, on the first commit's cart page (CartScreens.ProductContent), with the wish-list sheet, the line's
 * add-on sheet (ProductDetailsSheet), its delete question (ScreenContent 24) and save-for-later dialog around it:
 * its lines (quantity, remove, save for later, options), the coupon, delivery or store pickup and checkout.
 * The callbacks are the cart graph's routes (NavDestinationLambda 7), in the
 * types its callbacks have: [onProductClick] (urlKey, productId, name, image, short spec) is the
 * product page (RouteLambda 2), [onGuestCheckout] (cart has an address, delivery type) the guest
 * sign-in (NavigateAction 0), [onStorePickup] (dial code, mobile, billing address "true"/"false")
 * the pickup address (CheckoutNavLambda 0), [onAddAddress] (latitude, longitude, dial code, mobile,
 * address id) the delivery address form (RouteLambda 0), [onCheckout] the checkout for the delivery
 * type (NavigationActionHandler 2). Home, the wish list and the items to gift-wrap are opened here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CartDestination(
    navController: NavHostController,
    onBack: () -> Unit,
    onProductClick: (String, String, String, String, String) -> Any?,
    onGuestCheckout: (Boolean, DeliveryOption) -> Any?,
    onStorePickup: (String, String, String) -> Unit,
    onAddAddress: (String, String, String, String, Int) -> Any?,
    onCheckout: (DeliveryOption) -> Unit,
) {
    val viewModel: CartViewModel = viewModel(factory = (LocalContext.current as ComponentActivity).defaultViewModelProviderFactory)
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    CollectEvents(viewModel.eventFlow) { event ->
        when (event) {
            NavigateBack -> onBack()
            NavigateToHome -> navController.navigate("home_screen") { popUpToCart() }
            NavigateToCheckout -> onCheckout(state.deliveryMethod ?: DeliveryOption.Delivery)
            NavigateToWishlist -> navController.navigate("wish_list")
            is NavigateToProduct -> {
                val urlKey = state.items.firstOrNull { it.productId == event.productId || it.id == event.productId }?.urlKey
                onProductClick(urlKey ?: "", event.productId, event.productName, event.imageUrl ?: "", "")
            }
            is NavigateToGuestLoginScreen -> onGuestCheckout(event.isCartHasAddress, event.deliveryType)
            is NavigateToStorePickup -> onStorePickup(event.dialCode, event.mobile ?: "", event.isBillingAddressAvailable)
            is NavigateToAddAddress -> onAddAddress("", "", event.dialCode, event.mobile, 0)
        }
    }
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = { viewModel.onIntent(BackClicked) }, Modifier.testTag("cart_back")) { Text("<") }
        TextButton(onClick = { viewModel.onIntent(WishlistClicked) }, Modifier.testTag("cart_wishlist")) { Text("Wish list") }
        // The wish-list sheet (WishlistClicked opens it): the cart's lines to move to the wish list, the wish list's
        // items (by their products' names) to take out of it, the full wish list, close.
        if (state.showBottomSheet) {
            Column(Modifier.fillMaxWidth().testTag("cart_wishlist_sheet")) {
                state.items.forEach { item ->
                    TextButton(onClick = { viewModel.onIntent(AddToWishlistClicked(item)) }, Modifier.testTag("cart_wishlist_add_${item.id}")) { Text("Move to wish list: ${item.name ?: ""}") }
                }
                state.wishlistLocal.forEach { id ->
                    val name = state.wishListItems.firstOrNull { it.wishlistItemId.toString() == id }?.name ?: id
                    TextButton(onClick = { viewModel.onIntent(WishlistItemClicked(id)) }, Modifier.testTag("cart_wishlist_item_$id")) { Text("Remove from wish list: $name") }
                }
                TextButton(onClick = { viewModel.onIntent(ViewWishlistClicked) }, Modifier.testTag("cart_wishlist_view")) { Text("View wish list") }
                TextButton(onClick = { viewModel.onIntent(WishlistDismissed) }, Modifier.testTag("cart_wishlist_close")) { Text("Close") }
            }
        }
        // The cart itself: the first commit's cart page on the view model's state and intents.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            CartScreens.ProductContent(
                viewState = CartUiState(state, "Your cart is empty"),
                uiIntent = viewModel::onIntent,
                chooseBottomSheetType = { navController.navigate("wrap_items_screen") },
                changeWarranty = {},
                navigateToHome = { viewModel.onIntent(ContinueShoppingClicked) },
                changeDeliveryMethod = {},
            )
        }
        viewModel.snackbar?.let { message ->
            val text = when (val userMessage = message.userMessage) {
                is TextValue -> userMessage.text
                is FormattedText -> LocalContext.current.getString(userMessage.resId, *userMessage.formatArgs)
            }
            Text(text, Modifier.testTag("cart_message"))
        }
    }
    // The line's warranty and installation choices (ItemOptionsClicked opens them): the first commit's add-on sheet.
    if (state.popUpShown == true) {
        BottomSheet(rememberModalBottomSheetState(skipPartiallyExpanded = true), { viewModel.onIntent(ItemOptionsDismissed) }) {
            ProductDetailsSheet(
                warrantyList = state.warrantyList,
                insuranceList = state.installationList,
                addressSummary = state.addOnPriceData,
                updateWarranty = { viewModel.onIntent(ChangeWarranty(it.id)) },
                updateInstallation = { viewModel.onIntent(ChangeInstallation(it.id)) },
                closeBottomSheet = { viewModel.onIntent(ItemOptionsDismissed) },
                isContinue = { viewModel.onIntent(ItemOptionsConfirmed) },
            )
        }
    }
    // A saved product put back into the cart with a warranty or installation to choose: the same add-on sheet; its
    // Continue adds the product with the choices, its close drops it.
    state.popUpShownForOtherProducts?.let { popup ->
        var warranty by remember(popup) { mutableStateOf(popup.warrantyList?.firstOrNull { it.selected }?.id) }
        var installation by remember(popup) { mutableStateOf(popup.installationList?.firstOrNull { it.selected }?.id) }
        val warranties = popup.warrantyList?.map { it.copy(selected = it.id == warranty) }
        val installations = popup.installationList?.map { it.copy(selected = it.id == installation) }
        val prices = listOfNotNull(warranties?.firstOrNull { it.selected }?.price, installations?.firstOrNull { it.selected }?.price)
        BottomSheet(rememberModalBottomSheetState(skipPartiallyExpanded = true), { viewModel.onIntent(ItemOptionsDismissed) }) {
            ProductDetailsSheet(
                warrantyList = warranties,
                insuranceList = installations,
                addressSummary = AddOnPriceData(prices.size, prices.sum()),
                updateWarranty = { warranty = it.id },
                updateInstallation = { installation = it.id },
                closeBottomSheet = { viewModel.onIntent(ItemOptionsDismissed) },
                isContinue = {
                    viewModel.onIntent(UpdateItemQuantityForProducts(popup.productItem.copy(extendedWarrantyList = warranties, installationList = installations), popup.updatedQuantity))
                },
            )
        }
    }
    // The line's delete question (the first commit's "Remove this item?"), or its save-for-later dialog.
    state.popUpClicked?.let { popup ->
        val product = popup.product
        val lineId = product.id?.toIntOrNull() ?: 0
        if (popup.popupType != CartAction.SAVE_FOR_LATER) {
            ScreenContent(24, { viewModel.onIntent(ConfirmDeletePopup(lineId)) }, { viewModel.onIntent(ItemActionDismissed) })
        } else AlertDialog(
            onDismissRequest = { viewModel.onIntent(ItemActionDismissed) },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.onIntent(ConfirmSaveForLater(product.productId?.toIntOrNull() ?: 0, lineId))
                }, Modifier.testTag("cart_dialog_confirm")) { Text("OK") }
            },
            dismissButton = { TextButton(onClick = { viewModel.onIntent(ItemActionDismissed) }) { Text("Cancel") } },
            text = { Text(product.name ?: "") },
        )
    }
}
