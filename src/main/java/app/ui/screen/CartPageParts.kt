package app.ui.screen

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cart2.OtpVerifyCoroutine
import app.cart2.UpdateItemQuantity
import app.cart2.UpdateItemQuantityForProducts
import app.model.CartProductModel
import app.model.DeliveryOption
import app.shop.ui.ShopComponents
import app.text.AppColors
import app.text.AppTypography
import contract.CartIntent
import contract.CheckoutClicked
import contract.CouponActionClicked
import contract.CouponCodeChanged
import contract.DeleteItemClicked
import contract.DeliveryTypeSelected
import contract.ItemOptionsClicked
import contract.ProductClicked
import contract.SaveForLaterClicked
import app.download.ui.OrderDetailUiState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import model.NotificationItem
import notification.NotificationSettingsUiState
import order.OrderPhoneState

// What the first commit's cart page (CartScreens.ProductContent) calls, joined to CartViewModel's state and
// intents: the page's view of the cart, its status, intents, lines and parts.

/** The cart page's view of CartViewModel's state under the names ProductContent reads. */
class CartUiState(val cart: app.cart2.CartUiState, private val emptyMessage: String) {
    /** The page's status (the first commit's names): Idle loads, Loading carries a message page, Error is the cart. */
    val isGuest: LoadStatus =
        if (cart.loading && cart.items.isEmpty()) LoadStatus.Idle
        else if (cart.items.isEmpty()) LoadStatus.Loading(Payload(emptyMessage))
        else LoadStatus.Error

    val items: List<CartProductModel>? get() = cart.items
    val hasDeliveryOptions: Boolean? get() = cart.items.isNotEmpty()
    val hideDeliveryOptions: Boolean get() = false
    val selectedDeliveryMethod: DeliveryOption? get() = cart.deliveryMethod
    val cartSummary: CartSummary? get() = cart.cartMainData?.let { CartSummary(it.totalPrice ?: 0.0, it.cartItemsCount) }
    val isCheckoutLoading: Boolean get() = cart.buttonLoading
}

/** The cart's total and its count of items. */
class CartSummary(val totalPrice: Double, val itemsCount: Double?)

/** A message page's text. */
class Payload(val message: String)

/** The cart page's status. */
sealed class LoadStatus {
    class Loading(val payload: Payload) : LoadStatus()
    object Idle : LoadStatus()
    object Error : LoadStatus()
}

/** The cart page's intents are CartViewModel's. */
typealias AddressUiEvent = CartIntent

fun OtpVerifyCoroutine.Companion.SelectDeliveryMethod(method: DeliveryOption): CartIntent = DeliveryTypeSelected(method)
val OtpVerifyCoroutine.Companion.Checkout: CartIntent get() = CheckoutClicked()

/** The ways a cart is fulfilled (delivery, store pickup). */
typealias DeliveryMethod = DeliveryOption

object AppTextStyles {
    val title: TextStyle get() = AppTypography.title
    val caption: TextStyle get() = AppTypography.Caption
}

/** The checkout button's text colour. */
val AppColors.onButton: Color get() = White

val OrderDetailUiState.feedback: TextFieldValue get() = titleName
val OrderDetailUiState.errorMessage: String get() = validationError

@Composable
fun ShopComponents.PrimaryButton(modifier: Modifier, text: String, textStyle: TextStyle, enabled: Boolean, loading: Boolean, onClick: () -> Unit) =
    this(text = text, modifier = modifier, textStyle = textStyle, isLoading = loading, isEnabled = enabled, onClick = onClick)

object UiHelpers {
    /** A message in the middle of the page; its button goes on shopping. */
    @Composable
    fun CenteredBox(modifier: Modifier, text: String, onClick: () -> Unit) {
        Box(modifier, contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text, style = AppTypography.title.copy(color = AppColors.textPrimary, fontSize = 16.sp))
                TextButton(onClick = onClick) { Text(stringResource(2131951871)) }
            }
        }
    }
}

object FulfillmentTypes {
    /** A message over the cart (it could not be shown); its button goes on shopping. */
    @Composable
    fun Root(modifier: Modifier, homeString: String, onDeliveryTypeClick: () -> Unit, viewState: CartUiState, uiIntent: (AddressUiEvent) -> Unit) {
        UiHelpers.CenteredBox(modifier, homeString, onDeliveryTypeClick)
    }
}

/** Rows standing in for the cart while it loads. */
fun LazyListScope.loadingPlaceholders() {
    items(3) { ShopComponents.LoadingSkeleton() }
}

/** A delivery method's choice: its name, marked when chosen. */
@Composable
fun DeliveryMethodOption(method: DeliveryOption, onClick: () -> Unit, selectedMethod: DeliveryOption?) {
    TextButton(onClick = onClick, modifier = Modifier.testTag("cart_delivery_${method.name}")) {
        Text((if (selectedMethod == method) "* " else "") + stringResource(method.label))
    }
}

/**
 * The cart's lines (product, price, quantity, remove, save for later, options, gift wrap: [chooseBottomSheetType]
 * opens the wrap page), then the coupon and the products saved for later.
 */
fun LazyListScope.cartItems(
    viewState: CartUiState,
    uiIntent: (AddressUiEvent) -> Unit,
    changeWarranty: () -> Unit,
    chooseBottomSheetType: () -> Unit,
    context: Context,
    screenWidth: Int,
    hapticFeedback: HapticFeedback,
) {
    val state = viewState.cart
    items(state.items, key = { it.id ?: it.sku ?: it.name ?: "" }) { item ->
        val count = item.count ?: 0
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).testTag("cart_item_${item.id}")) {
            TextButton(onClick = { uiIntent(ProductClicked(item.productId ?: item.id, item.name, item.image, item.price, null)) }) {
                Text(item.name ?: "", style = AppTextStyles.title.copy(color = AppColors.textPrimary))
            }
            Text(formatPrice(context, item.price ?: 0.0))
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { uiIntent(UpdateItemQuantity(item, count - 1)) }, Modifier.testTag("cart_minus_${item.id}")) { Text("-") }
                Text("$count", Modifier.testTag("cart_count_${item.id}"))
                TextButton(onClick = { uiIntent(UpdateItemQuantity(item, count + 1)) }, Modifier.testTag("cart_plus_${item.id}")) { Text("+") }
                TextButton(onClick = { uiIntent(DeleteItemClicked(item)) }, Modifier.testTag("cart_remove_${item.id}")) { Text(stringResource(2131952620)) }
                TextButton(onClick = { uiIntent(SaveForLaterClicked(item)) }, Modifier.testTag("cart_save_${item.id}")) { Text(stringResource(2131952649)) }
                TextButton(onClick = { uiIntent(ItemOptionsClicked(item)); changeWarranty() }, Modifier.testTag("cart_options_${item.id}")) { Text("Options") }
            }
            if (item.isAvailableForWrapping == true && item.isGiftWrapAdded == false) {
                TextButton(onClick = chooseBottomSheetType, Modifier.testTag("cart_gift_wrap_${item.id}")) { Text("Add gift wrap") }
            }
            if (item.isGiftWrapAdded == true) Text("Gift wrapped", Modifier.testTag("cart_gift_wrapped_${item.id}"))
        }
    }
    item {
        val cart = state.cartMainData
        Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = state.couponCode,
                onValueChange = { uiIntent(CouponCodeChanged(it)) },
                modifier = Modifier.weight(1f).testTag("cart_coupon"),
                enabled = cart?.appliedCoupon == null,
                label = { Text(cart?.appliedCoupon ?: "Coupon code") },
            )
            TextButton(onClick = { uiIntent(CouponActionClicked) }, Modifier.testTag("cart_coupon_action")) {
                Text(if (cart?.appliedCoupon != null) "Remove" else "Apply")
            }
        }
    }
    state.savedForLaterProducts?.takeIf { it.isNotEmpty() }?.let { saved ->
        item { Text("Saved for later", Modifier.padding(horizontal = 16.dp).testTag("cart_saved_for_later")) }
        // Each saved product goes back into the cart with its add-on choice (the product rows' UpdateItemQuantityForProducts).
        items(saved) { product ->
            Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(product.name, Modifier.weight(1f).testTag("cart_saved_${product.sku}"))
                TextButton(onClick = { uiIntent(UpdateItemQuantityForProducts(product, 1)) }, Modifier.testTag("cart_saved_add_${product.sku}")) {
                    Text(stringResource(com.dralavel.com.R.string.add_to_cart))
                }
            }
        }
    }
}

/** The first phase of the tier bar: the points deducted. */
@Composable
fun qarPointsSection(modifier: Modifier, progress: Float, text: String) {
    Box(modifier.height(38.dp).fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
        Text(text, color = Color(0xFFC51F54), fontSize = 14.sp, style = MaterialTheme.typography.headlineMedium)
    }
}

/** The tier bar's middle phase: the price badge for the tier. */
@Composable
fun showPriceTag(modifier: Modifier, progress: Float, tier: Int) {
    CartScreens.PriceTierBadge(modifier, progress / 2, tier)
}

/** A line listed in the unavailable-items sheet: the delivery method page's checkout items (DeliveryMethodUiState). */
typealias CartProduct = app.checkout.model.CheckoutProductModel

@Composable
fun RemoveItemRow(product: CartProduct) {
    Text(product.name ?: "", Modifier.padding(vertical = 8.dp), style = AppTypography.body.copy(color = AppColors.TextPrimary))
}

fun formatPrice(context: Context, price: Double): String = formatting.formatPrice(context, price)

/** The order id typed (the order-tracking page's one field). */
val OrderPhoneState.phoneNumber: TextFieldValue get() = orderId
val OrderPhoneState.isButtonEnabled: Boolean get() = isSubmitEnabled

/** The notification settings listed. */
val NotificationSettingsUiState.items: List<NotificationItem> get() = notifications

val NavController.provider: NavigatorProvider get() = navigatorProvider

fun NavigatorProvider.add(navigator: Navigator<out NavDestination>) {
    addNavigator(navigator)
}
