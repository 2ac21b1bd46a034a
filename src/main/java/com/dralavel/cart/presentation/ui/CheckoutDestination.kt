package com.dralavel.cart.presentation.ui

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.currentStateAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth.CheckoutSessionDelegate
import app.cart.ui2.LabelTextLambda
import app.common.CardField
import app.compose.CollectEvents
import app.format.formatPrice
import app.checkout.model.CheckoutWarning
import checkout.ChangeDeliveryAddress
import checkout.ChangeDeliveryMethod
import checkout.ChangePayWith
import checkout.LifecycleResumeCollector
import checkout.NavigateToOrderSuccessScreen
import checkout.NavigateToPaymentWebView
import checkout.NewCardRequested
import checkout.RemoveItemFromCart
import checkout.StartGooglePay
import checkout.TipItemClick
import checkout.ShowTipEditText
import app.common.TipOption
import app.common.TipSelectionContent
import checkout.UpdateBottomSheetContent
import checkout.UpdateCardCVVNumber
import checkout.UpdateCardExpiryDate
import checkout.UpdateCardHolderName
import checkout.UpdateCardNumber
import checkout.UpdateCustomTip
import checkout.NavigateToApplyCouponScreen
import checkout.DetailsPanelContent
import androidx.compose.animation.AnimatedVisibility
import checkout.UpdateStoreCredit
import androidx.compose.ui.text.input.TextFieldValue
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import com.google.android.gms.wallet.PaymentData
import company.tap.gosellapi.open.controllers.SDKSession
import company.tap.gosellapi.open.enums.CardType
import company.tap.gosellapi.open.enums.TransactionMode
import company.tap.gosellapi.open.models.TapCurrency
import java.math.BigDecimal
import snackbar.FormattedText
import snackbar.TextValue

/*
 * The checkout_screen destination: CheckoutViewModel's state and intents on screen, and its
 * navigation events handed to the graph's callbacks. The parameters are those of the first
 * commit's checkout.CheckoutScreen, in its order.
 */

/**
 * The checkout: the delivery address, the items, the driver tip, store credit, the totals, the payment method
 * (the card's fields for a card tokenized by the backend, the Tap session for a new Tap card)
 * and placing the order.
 */
@Composable
fun CheckoutDestination(
    navigateUp: () -> Unit,
    navigateToDeliveryAddress: (Any?, Any?, Any?, Any?, Any?) -> Any?,
    navigateToApplyCoupon: (Any?) -> Unit,
    navigateToPickupPersonDetails: (Any?, Any?, Any?) -> Unit,
    navigateToAddBillingAddress: (Any?) -> Unit,
    parentPaddingValues: PaddingValues,
    navigateToOrderSuccessScreen: (Any?, Any?, Any?) -> Unit,
    navigateToPaymentWebViewScreen: (Any?, Any?, Any?, Any?) -> Unit,
    navigateToMapScreen: (Any?, Any?, Any?, Any?) -> Unit,
    navigateToHome: () -> Unit,
) {
    val activity = LocalContext.current as ComponentActivity
    val viewModel: CheckoutViewModel = viewModel(factory = activity.defaultViewModelProviderFactory)
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Google Pay's sheet answers here: the payment data goes with the order.
    val googlePay = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        val data = result.data?.let { PaymentData.getFromIntent(it) }
        if (result.resultCode == Activity.RESULT_OK && data != null) viewModel.onPaymentSuccess(data)
        else viewModel.onGooglePayError(result.resultCode, null)
    }
    // Back on screen (from the address, coupon or payment pages): the checkout loads again,
    // unless a payment is running.
    val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateAsState()
    val onResume = remember(viewModel) { LifecycleResumeCollector(viewModel, lifecycleState) }
    LaunchedEffect(lifecycleState.value) { onResume.resume() }
    CollectEvents(viewModel.eventFlow) { event ->
        when (event) {
            is NavigateToPaymentWebView -> navigateToPaymentWebViewScreen(event.orderId, event.orderPhoneNumber, event.paymentUrl, event.carrierCode)
            is NavigateToOrderSuccessScreen -> navigateToOrderSuccessScreen(event.orderId, event.orderPhoneNumber, event.carrierCode)
            is NavigateToApplyCouponScreen -> navigateToApplyCoupon(event.appliedCoupon ?: "")
            is StartGooglePay -> googlePay.launch(event.intent)
            // A new card: the Tap session takes it (QAR, 3-D Secure, tokenize only); its outcome
            // goes to the view model through the session's delegate.
            NewCardRequested -> SDKSession().apply {
                addSessionDelegate(CheckoutSessionDelegate(viewModel))
                instantiatePaymentDataSource()
                setTransactionCurrency(TapCurrency("QAR"))
                setAmount(BigDecimal.valueOf(state.checkoutMainData?.totalPrice ?: 0.0))
                isUserAllowedToSaveCard(!state.isGuest)
                isRequires3DSecure(true)
                setCardType(CardType.ALL)
                setTransactionMode(TransactionMode.TOKENIZE_CARD)
            }.start(activity)
        }
    }
    Column(Modifier.fillMaxSize().padding(parentPaddingValues).padding(16.dp).verticalScroll(rememberScrollState())) {
        TextButton(onClick = navigateUp, Modifier.testTag("checkout_back")) { Text("<") }
        if (state.loading || state.loadingFull) CircularProgressIndicator(Modifier.testTag("checkout_loading"))
        Text("Deliver to", Modifier.testTag("checkout_address_title"))
        state.addressList.orEmpty().filterNotNull().forEach { address ->
            TextButton(onClick = { viewModel.onIntent(ChangeDeliveryAddress(address)) }, Modifier.testTag("checkout_address_${address.id}")) {
                Text((if (address.id == state.selectedAddress?.id) "* " else "") + listOfNotNull(address.firstname, address.city).joinToString(", "))
            }
        }
        // A new delivery address (the form, with its map and search): back here with it set on the cart.
        TextButton(onClick = { navigateToDeliveryAddress("", "", "", "", 0) }, Modifier.testTag("checkout_add_address")) { Text("Add new address") }
        state.selectedDeliveryMethod?.let { Text(it.carrierTitle, Modifier.testTag("checkout_delivery_method")) }
        // The delivery-method sheet (the first commit's OpenSheetAction 1 and SelectDeliveryMethodAction): the cart's methods to choose from.
        TextButton(onClick = { viewModel.onIntent(UpdateBottomSheetContent(CheckoutWarning.DELIVERY_METHOD)) }, Modifier.testTag("checkout_delivery_methods")) { Text("Change delivery method") }
        if (state.sheetFrom == CheckoutWarning.DELIVERY_METHOD) {
            state.deliveryMethod.orEmpty().filterNotNull().forEach { method ->
                TextButton(onClick = { viewModel.onIntent(ChangeDeliveryMethod(method)) }, Modifier.testTag("checkout_delivery_method_${method.methodCode}")) { Text(method.carrierTitle) }
            }
        }
        state.items.forEach { item ->
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("${item.count ?: 0} x ${item.name ?: ""}", Modifier.weight(1f).testTag("checkout_item_${item.id}"))
                Text(formatPrice(activity, item.price ?: 0.0))
                TextButton(onClick = { viewModel.onIntent(RemoveItemFromCart(listOfNotNull(item.id))) }, Modifier.testTag("checkout_remove_${item.id}")) { Text("Remove") }
            }
        }
        // The driver tip (the first commit's TipSelectionContent): a listed amount is set on the cart at once; the
        // custom choice opens the tip field, whose amount is set by its check button. While the field is open it
        // shows the amount typed (the view model's customTip), else the amount set on the cart.
        // Each row's label is the first commit's LabelTextLambda: the applied tip, points, coupon or credit, else its call to add one.
        state.tipData?.let { tip ->
            LabelTextLambda(state, 0)()
            val tipState = if (state.isTipEdittextVisible == true) state.copy(appliedCustomTip = state.customTip.text) else state
            TipSelectionContent(
                item = tip,
                viewState = tipState,
                amountClick = { option -> viewModel.onIntent(TipItemClick((option as TipOption).value)) },
                customAmountClick = { viewModel.onIntent(ShowTipEditText()) },
                selectedTipValue = state.selectedTipValue.orEmpty(),
                updateTipTextField = { viewModel.onIntent(UpdateCustomTip(TextFieldValue(it))) },
                // An empty field sets no tip: the chosen one stays.
                applyCustomTip = { state.customTip.text.takeIf { it.isNotBlank() }?.let { viewModel.onIntent(TipItemClick(it)) } },
            )
        }
        // Store credit: the customer's balance, and the amount to use on this order.
        if (!state.isGuest) {
            var credit by remember { mutableStateOf(TextFieldValue("")) }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("Store credit " + formatPrice(activity, state.availableStoreCredits ?: 0.0), Modifier.testTag("checkout_store_credit"))
                LabelTextLambda(state, 3)()
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = credit,
                    onValueChange = { credit = it },
                    modifier = Modifier.weight(1f).testTag("checkout_store_credit_amount"),
                    label = { Text("Amount") },
                )
                TextButton(
                    onClick = { viewModel.onIntent(UpdateStoreCredit(credit)) },
                    modifier = Modifier.testTag("checkout_store_credit_apply"),
                    enabled = credit.text.toDoubleOrNull() != null,
                ) { Text("Apply") }
            }
        }
        // The first commit's panels (checkout/DetailsPanelContent): a loyalty member's points, the coupon (typed, or
        // chosen from the coupon list) and, below, the order note.
        if (state.isMukkafaMember == true) {
            LabelTextLambda(state, 1)()
            AnimatedVisibility(true) { DetailsPanelContent(state, viewModel::onIntent, 0)(this) }
        }
        LabelTextLambda(state, 2)()
        AnimatedVisibility(true) { DetailsPanelContent(state, viewModel::onIntent, 1)(this) }
        state.selectedAddress?.id?.let { addressId ->
            TextButton(onClick = { navigateToAddBillingAddress(addressId) }, Modifier.testTag("checkout_billing")) { Text("Billing address") }
        }
        Text("Pay with", Modifier.testTag("checkout_pay_title"))
        state.paymentMethod.orEmpty().filterNotNull().forEach { method ->
            TextButton(onClick = { viewModel.onIntent(ChangePayWith(method)) }, Modifier.testTag("checkout_pay_${method.code}")) {
                Text((if (method.idForSelection == state.selectedPaymentMethod?.idForSelection) "* " else "") + method.title)
            }
        }
        if (state.selectedPaymentMethod?.code == "credit_card") {
            CardInput(state.cardNumber, "Card number", "checkout_card_number") { viewModel.onIntent(UpdateCardNumber(it)) }
            CardInput(state.cardHolderName, "Card holder", "checkout_card_holder") { viewModel.onIntent(UpdateCardHolderName(it)) }
            CardInput(state.cardExpiryDate, "MM/YY", "checkout_card_expiry") { viewModel.onIntent(UpdateCardExpiryDate(it)) }
            CardInput(state.cardCVV, "CVV", "checkout_card_cvv") { viewModel.onIntent(UpdateCardCVVNumber(it)) }
        }
        AnimatedVisibility(true) { DetailsPanelContent(state, viewModel::onIntent, 2)(this) }
        Text(formatPrice(activity, state.checkoutMainData?.totalPrice ?: 0.0), Modifier.testTag("checkout_total"))
        Button(
            onClick = { viewModel.placeOrder() },
            modifier = Modifier.fillMaxWidth().testTag("checkout_place_order"),
            enabled = state.selectedPaymentMethod != null && !state.loading,
        ) { Text("Place order") }
        viewModel.snackbar?.let { message ->
            val text = when (val userMessage = message.userMessage) {
                is TextValue -> userMessage.text
                is FormattedText -> LocalContext.current.getString(userMessage.resId, *userMessage.formatArgs)
            }
            Text(text, Modifier.testTag("checkout_message"))
        }
    }
}

/** One of the card's fields; the field keeps its text, the view model is told of each change. */
@Composable
private fun CardInput(field: CardField, label: String, tag: String, onChange: (TextFieldValue) -> Unit) {
    OutlinedTextField(
        value = field.getValue(),
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth().testTag(tag),
        label = { Text(label) },
    )
}
