/*
 * Supplies the product page's building blocks, which ProductDetailsScreen wires together: an event
 * handler that turns view-model events into navigation, sharing and clipboard actions, the page
 * column and its top bar, the scrolling product content, and the modal sheet with its add-on
 * content and the snackbar. Taps in ProductDetailsContent and in the sheet go to the view model,
 * mostly through onEvent. Events coming back from the view model reach ScreenEventHandler, which
 * reads the latest state from the State holder it was given. Sku arguments always pair the
 * configurable parent's sku, when there is one, with the shown item's sku.
 */
package app.ui.screen

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.caldavel.CaldaVelTogether
import app.productui.ProductViews
import app.cart.update.AddToCart
import app.cart.update.BuyNowClick
import app.cart.update.CartEvent
import app.cart.update.ConfigurationChanged
import app.cart.update.NavigateToDetail
import app.cart.update.NavigateToFlixMediaDetail
import app.cart.update.NavigateToGeneralContent
import app.cart.update.NavigateToReviewList
import app.cart.update.NavigateToStaticPage
import app.cart.update.NavigateToStoreList
import app.cart.update.ProductDetailsUiState
import app.cart.update.ShareProductClick
import app.cart.update.ShowAllReviews
import app.cart.update.UpdatePhoneNumber
import amazon.billing.ItemCard
import amazon.billing.ProductDetailsSheet
import app.caldavel.SpecificationComposables
import app.caldavel.SpecificationItemComponentModel
import app.caldavel.SpecificationItemModel
import app.product.coroutines.AddToCartSource
import app.product.coroutines.PopUpShownState
import app.model.StockStatus
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import utils.formatPrice
import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import intent.CartClick
import intent.CheckoutAfterLogin
import intent.CheckoutClick
import intent.CopyLinkClick
import intent.CopyProductLink
import intent.DismissPopUp
import intent.FrequentlyBoughtAddToCart
import intent.FrequentlyBoughtItemClick
import intent.InstallationSelected
import intent.NavigateToCart
import intent.ShareLinkClick
import intent.ShareProductLink
import intent.WarrantySelected
import kotlinx.coroutines.CoroutineScope
import snackbar.SnackbarMessage
import app.shop.ui.BottomSheet as ModalSheet

// The product page's parts that ProductDetailsScreen (ProductDetailsScreen.kt) calls by these names.

val SnackbarMessage?.value: SnackbarMessage? get() = this

/** The add-on pop-up's flag under the screen's name. */
val PopUpShownState.popUpShown: Boolean get() = shouldShow

/**
 * The page's events to the graph's callbacks; the state is read when an event arrives. The graph's callbacks take
 * the events' own values (a RatingsInfo, a ProductModel), as its route builders cast them.
 */
@Suppress("UNCHECKED_CAST")
class ScreenEventHandler(
    private val navigateToStoreList: (String) -> Unit,
    private val navigateToReviewList: (String, String, String) -> Unit,
    private val navigateToDetail: (String) -> Unit,
    private val navigateToGeneralContent: (String) -> Unit,
    private val navigateToDeliveryOrPickup: (String) -> Unit,
    private val navigateToGuestLoginScreen: () -> Unit,
    private val navigateToCart: () -> Unit,
    private val navigateToStaticPage: (String, String) -> Unit,
    private val context: Context,
    private val navigateToFlixMediaDetails: (String) -> Unit,
    private val state: State<ProductDetailsUiState>,
) : (Any) -> Unit {
    /**
     * The when is a statement with no else branch, so any event type not listed here does nothing.
     * Generic function types are erased at runtime, so the unchecked casts succeed and the
     * review-list and detail callbacks get the event's objects unchanged.
     */
    override fun invoke(event: Any) {
        // Built on every event from state.value as it is at that moment, so sharing uses the item
        // that is loaded now. With no item, both parts show as null.
        val linkText = "${state.value.item?.name} \n ${state.value.item?.shareUrl}"
        // ShareProductLink and CopyProductLink are matched by equality, not with is, so only those
        // exact values match.
        when (event) {
            is NavigateToStoreList -> navigateToStoreList(event.sku)
            is NavigateToFlixMediaDetail -> navigateToFlixMediaDetails(event.url)
            is NavigateToReviewList -> (navigateToReviewList as (Any?, Any?, Any?) -> Unit)(event.ratingsInfo, event.productUrl, event.productName)
            is NavigateToDetail -> (navigateToDetail as (Any?) -> Unit)(event.item)
            is NavigateToStaticPage -> navigateToStaticPage(event.cmsVariable, event.title)
            is NavigateToGeneralContent -> navigateToGeneralContent(event.type)
            is NavigateToCart -> navigateToCart()
            // Sends the name and share URL as plain text. The system chooser lets the user pick
            // the target app, and the null argument means the chooser has no title.
            ShareProductLink -> context.startActivity(
                Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, linkText), null)
            )
            // Puts the same name and URL text on the clipboard under the label "product". Nothing
            // here confirms the copy to the user.
            CopyProductLink -> (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("product", linkText))
        }
    }
}

/** The page under its top bar, inside the shell's padding. */
@Composable
fun ScaffoldContent(
    parentPaddingValues: PaddingValues,
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // fillMaxSize comes before padding, so the shell's padding shrinks the area inside the full
    // screen. The test tag lets UI tests find the page.
    Column(modifier.fillMaxSize().padding(parentPaddingValues).testTag("product_detail_screen")) {
        // The top bar is placed first, so the content always sits below it in the column.
        topBar()
        content()
    }
}

/** Back, the product's name, home and the cart with its count. */
@Composable
fun ProductDetailsTopBar(onBack: () -> Unit, onCartClick: () -> Unit, onHome: () -> Unit, state: ProductDetailsUiState) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onBack) { Text("<") }
        // The weight of 1 gives the title the width left over and pushes the three buttons to the
        // end. Until the item loads, the title falls back to state.productName.
        Text(state.item?.name ?: state.productName, Modifier.weight(1f))
        TextButton(onClick = onHome) { Text("Home") }
        // Shows the count inline, for example "Cart (3)".
        TextButton(onClick = onCartClick) { Text("Cart (${state.cartCount})") }
    }
}

/**
 * The product: price and stock of the shown variant, its options, add to cart / buy now / checkout and the guest's
 * sign-in field, bought together (CaldaVelTogether), rich media, store stock, reviews, sharing.
 */
@Composable
fun ProductDetailsContent(viewModel: ProductDetailsViewModel, navigateToCart: () -> Unit, state: ProductDetailsUiState) {
    val item = state.item
    // The configurable parent's sku comes first. For example, with configItem sku "P100" and item
    // sku "P100-RED", Add to cart sends AddToCart("P100", "P100-RED"). With no configItem, both
    // arguments are "P100-RED"; with neither, both are empty.
    val parentSku = state.configItem?.sku ?: item?.sku ?: ""
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // The spinner appears above the content rather than replacing it, so old data stays
        // visible while loading.
        if (state.loading) CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        Column(Modifier.fillMaxWidth().padding(8.dp)) {
            // Prices as the page's bought-together block writes them (utils.formatPrice: "QAR 849.00"); only an
            // out-of-stock product says so (the first commit's out_of_stock label), an in-stock one has its add buttons.
            val context = LocalContext.current
            // Price and was-price each show only when they are not null.
            item?.price?.let { Text(context.formatPrice(it)) }
            item?.wasPrice?.let { Text(context.formatPrice(it)) }
            if (item?.stockStatus == StockStatus.OUT_OF_STOCK) Text(stringResource(com.dralavel.com.R.string.out_of_stock))
            // The offer line needs both of its highlights.
            if (item != null && (item.highlight?.size ?: 0) >= 2) ItemCard(item)
            // Draws one selectable group per option group. A choice sends ConfigurationChanged, so
            // the view model, not this screen, picks the shown variant.
            state.configurationOptions?.forEach { group ->
                ProductViews.renderSelectableItem(group) { viewModel.onEvent(ConfigurationChanged(it)) }
            }
            Row {
                // Add to cart and Buy now send the same sku pair. Checkout sends no sku at all.
                Button(onClick = { viewModel.onEvent(AddToCart(parentSku, item?.sku ?: "")) }) { Text("Add to cart") }
                Button(onClick = { viewModel.onEvent(BuyNowClick(parentSku, item?.sku ?: "")) }) { Text("Buy now") }
                Button(onClick = { viewModel.onEvent(CheckoutClick) }) { Text("Checkout") }
            }
            // A guest's checkout asks for an e-mail or mobile first (pendingCheckoutAction).
            if (state.pendingCheckoutAction) {
                // Shows the state's signInField as the field's text, and each edit goes back as
                // UpdatePhoneNumber. The field appears only while pendingCheckoutAction is true.
                OutlinedTextField(state.signInField.getValue(), { viewModel.onEvent(UpdatePhoneNumber(it)) },
                    Modifier.fillMaxWidth().testTag("checkout_field"), label = { Text("E-mail or mobile") })
                Row {
                    Button(onClick = { viewModel.onEvent(CheckoutAfterLogin) }) { Text("Continue") }
                    // Dismiss calls dismissGetOtp directly, while Continue goes through onEvent.
                    TextButton(onClick = { viewModel.dismissGetOtp() }) { Text("Dismiss") }
                }
            }
        }
        // The bought-together block shows only when caldaVelResponse is not null. Its add-all uses
        // the same sku pair as the main add buttons.
        state.caldaVelResponse?.let { bundle ->
            CaldaVelTogether(
                item = bundle,
                onItemClick = { viewModel.onEvent(FrequentlyBoughtItemClick(it)) },
                subItem = state.selectedItems,
                addAllItemsToCart = { viewModel.onEvent(FrequentlyBoughtAddToCart(parentSku, item?.sku ?: "")) },
            )
        }
        // Only SpecificationItemModel entries are kept. The card is skipped when none remain or
        // when the list is null.
        item?.specificationsList?.filterIsInstance<SpecificationItemModel>()?.takeIf { it.isNotEmpty() }?.let { specifications ->
            SpecificationComposables.specificationCard(specifications.map { SpecificationItemComponentModel(it.title, it.items) })
        }
        Column(Modifier.fillMaxWidth().padding(8.dp)) {
            // The Rich media button appears only when there is a flixMediaUrl, and it sends that
            // URL in ShareProductClick.
            item?.flixMediaUrl?.let { url -> TextButton(onClick = { viewModel.onEvent(ShareProductClick(url)) }) { Text("Rich media") } }
            // Passes a NavigateToStoreList event, the type ScreenEventHandler maps to
            // navigateToStoreList, to sendEvent rather than onEvent. With no item, the sku is
            // empty.
            TextButton(onClick = { viewModel.sendEvent(NavigateToStoreList(item?.sku ?: "")) }) { Text("Check store availability") }
            // The reviews button appears only when configItem has reviews. A null review count
            // shows as 0.
            state.configItem?.reviews?.let { reviews ->
                TextButton(onClick = { viewModel.onEvent(ShowAllReviews(reviews)) }) { Text("Reviews (${reviews.productReviewCount ?: 0})") }
            }
            Row {
                // Share and Copy link only send view-model events. Any intent or clipboard action
                // comes back as an event to the handler.
                TextButton(onClick = { viewModel.onEvent(ShareLinkClick) }) { Text("Share") }
                TextButton(onClick = { viewModel.onEvent(CopyLinkClick) }) { Text("Copy link") }
            }
        }
    }
}

/**
 * Forwards to the shell's sheet, renaming onDismissRequest to onClose, so the three sheets in
 * ProductDetailsScreen share one call shape.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(modalBottomSheetState: SheetState, onDismissRequest: () -> Unit, sheetContent: @Composable ColumnScope.() -> Unit) =
    ModalSheet(sheetState = modalBottomSheetState, onClose = onDismissRequest, sheetContent = sheetContent)

/** The page's sheet: the warranty and installation an add needs first (the add-on pop-up, ProductDetailsSheet). */
@Composable
fun ColumnScope.ProductBottomSheetContent(
    state: ProductDetailsUiState,
    coroutineScope: CoroutineScope? = null,
    onSheetClose: (Boolean) -> Unit,
    onEvent: (CartEvent) -> Unit,
) {
    // Warranty and installation choices send only the chosen entry's id. Closing the sheet hides
    // it and sends DismissPopUp.
    ProductDetailsSheet(
        warrantyList = state.warrantyList,
        insuranceList = state.installationList,
        addressSummary = state.addOnPriceData,
        updateWarranty = { onEvent(WarrantySelected(it.id)) },
        updateInstallation = { onEvent(InstallationSelected(it.id)) },
        closeBottomSheet = { onSheetClose(false); onEvent(DismissPopUp) },
        // Continue goes on with the add that asked for the add-ons (the first commit's sheet, ActionLambda 5).
        isContinue = {
            onSheetClose(false)
            onEvent(DismissPopUp)
            val parentSku = state.configItem?.sku ?: state.item?.sku ?: ""
            val sku = state.item?.sku ?: ""
            onEvent(
                when (state.popUpShown?.addToCartSource) {
                    // The pop-up remembers which add asked for the add-ons. For example, Buy now
                    // leads to a BuyNowClick with the same parentSku and sku.
                    AddToCartSource.BUY_NOW_ADD_TO_CART -> BuyNowClick(parentSku, sku)
                    // A null pop-up state or any other source falls through to a plain AddToCart.
                    AddToCartSource.FREQUENTLY_BROUGHT_ADD_TO_CART -> FrequentlyBoughtAddToCart(parentSku, sku)
                    else -> AddToCart(parentSku, sku)
                },
            )
        },
    )
}

/**
 * Forwards the message and the close callback to SnackbarMessage. A null message is passed on as
 * it is.
 */
@Composable
fun Snackbar(snackBarState: SnackbarMessage?, onCloseError: () -> Unit) = SnackbarMessage(snackBarState, onCloseError)
