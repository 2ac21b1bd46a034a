package profile

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.currentStateAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import app.address.saved.NavigateToDeleteAddress
import app.address.saved.OnNavigateToDeleteAddress
import app.caldeza.details.CaldezaDetailsIntent
import app.caldeza.details.NavigateToTransactions
import app.changepassword.ChangePasswordSubmitted
import app.changepassword.UpdateConfirmPassword
import app.changepassword.UpdateCurrentPassword
import app.changepassword.UpdateNewPassword
import app.checkout.model.ShippingAddressItemModel
import app.common.CardField
import app.compose.CollectEvents
import app.profile.form.UpdateEmailAddress
import app.profile.form.UpdateFirstName
import app.profile.form.UpdateLastName
import app.legal.LegalPoliciesEvent
import app.legal.LegalPoliciesIntent
import app.legal.NavigateToPolicyDetails
import app.address.saved.resumedViewModelEffect
import app.notification.NotificationAction
import app.payment.OnRemoveClicked
import app.payment.PaymentEvent
import app.payment.PaymentEventHandler
import app.payment.SavedCardsSessionDelegate
import app.payment.onResumeRefresh
import kotlin.jvm.internal.Ref
import payment.RetryClicked
import app.payment.SetDefaultClicked
import app.profile.form.SaveProfileEvent
import app.ui.text.ErrorMessage
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.account.presentation.viewmodel.CaldezaDetailsViewModel
import com.dralavel.account.presentation.viewmodel.ChangePasswordViewModel
import com.dralavel.account.presentation.viewmodel.LegalPoliciesViewModel
import com.dralavel.account.presentation.viewmodel.MyCouponViewModel
import com.dralavel.account.presentation.viewmodel.NotificationSettingsViewModel
import com.dralavel.account.presentation.viewmodel.NotificationViewModel
import com.dralavel.account.presentation.viewmodel.ProfileViewModel
import com.dralavel.account.presentation.viewmodel.ReviewAndRatingsViewModel
import com.dralavel.account.presentation.viewmodel.SavedAddressViewModel
import app.address.saved.SavedAddressListLambda
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import app.myaccount.ItemContentLambda
import com.dralavel.account.presentation.viewmodel.SavedCardsViewModel
import com.dralavel.account.presentation.viewmodel.TransactionsHistoryViewModel
import com.dralavel.order.presentation.viewmodel.CancelCompletedViewModel
import notificationsettings.NotificationSettingsEvent
import notification.SwipeNotification
import payment.AddNewCardClicked
import ui.NavigateToLeaveReviewScreen
import ui.RateReviewClick
import ui.RemoveClick
import review.BackClick
import app.widgets.CancelCompletedIntent

// The screens of MainActivity's profile graph that ProfileDestinationLambda shows and that no other
// file has in a form that compiles (their bodies are compiled lambdas inside the pending grab-bags).
// Each drives its view model, built by the activity's factory (app/di) for the back-stack entry, and
// hands the view model's navigation events to the destination's callbacks, which are the first
// commit's (ProfileDestinationLambda builds them).

@Composable
internal inline fun <reified VM : ViewModel> screenViewModel(): VM =
    viewModel(factory = (LocalContext.current as ComponentActivity).defaultViewModelProviderFactory)

/** A profile page: back and home actions, the title, a progress indicator while loading, the content. */
@Composable
internal fun ProfilePage(
    tag: String,
    title: String,
    parentPaddingValues: PaddingValues,
    navigateUp: () -> Any?,
    navigateToHome: (() -> Any?)? = null,
    loading: Boolean = false,
    viewModel: app.ui.feedback.BaseViewModel<*, *, *>? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The view model's messages (a failed request, a refused save) show in the shell's snackbar.
    if (viewModel != null) theme.colors.Snackbar(viewModel.snackbar, viewModel::clearSnackbar)
    Column(Modifier.fillMaxSize().padding(parentPaddingValues).padding(16.dp).verticalScroll(rememberScrollState()).testTag(tag)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { navigateUp() }, Modifier.testTag("${tag}_back")) { Text("<") }
            Text(title, Modifier.weight(1f))
            if (navigateToHome != null) {
                TextButton(onClick = { navigateToHome() }, Modifier.testTag("${tag}_home")) { Text("Home") }
            }
        }
        if (loading) CircularProgressIndicator()
        content()
    }
}

@Composable
private fun FormField(
    field: CardField, label: String, tag: String, password: Boolean = false, trailingIcon: (@Composable () -> Unit)? = null,
    onChange: (TextFieldValue) -> Unit,
) {
    val context = LocalContext.current
    OutlinedTextField(
        value = field.getValue(),
        onValueChange = onChange,
        label = { Text(label) },
        visualTransformation = if (password) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
        trailingIcon = trailingIcon,
        modifier = Modifier.fillMaxWidth().testTag(tag),
    )
    when (val error: ErrorMessage? = field.error) {
        is StringText -> Text(error.value)
        is ResourceMessage -> Text(context.getString(error.resId))
        null -> Unit
    }
}

/** saved_address_screen (case 1): the saved addresses; edit opens the address form (DeleteAddressScreen). */
@Composable
fun SavedAddressScreen(
    navigateUp: () -> Any?,
    parentPaddingValues: PaddingValues,
    navigateToEditAddress: (Any?) -> Unit,
    navigateToDeleteAddress: (Any?) -> Unit,
    navigateToHome: () -> Any?,
) {
    val viewModel: SavedAddressViewModel = screenViewModel()
    val state by viewModel.publicState.collectAsStateWithLifecycle()
    // The list loads again each time the screen is resumed (the first commit's resumedViewModelEffect).
    val lifecycleState = androidx.lifecycle.compose.LocalLifecycleOwner.current.lifecycle.currentStateAsState()
    androidx.compose.runtime.LaunchedEffect(lifecycleState.value) { resumedViewModelEffect(viewModel, lifecycleState) }
    CollectEvents(viewModel.eventFlow) { event -> if (event is NavigateToDeleteAddress) navigateToEditAddress(event.addressId) }
    ProfilePage("saved_address", "Saved addresses", parentPaddingValues, navigateUp, navigateToHome) {
        // A new address: the address form with address id "0" (DeleteAddressViewModel saves it as a new one).
        Button(onClick = { navigateToDeleteAddress("0") }, Modifier.fillMaxWidth().testTag("saved_address_add")) { Text("Add address") }
        // While the list loads: the first commit's placeholder cards.
        if (state.contentViewState == status.LoadStatus.Loading) {
            LazyColumn(Modifier.heightIn(max = 480.dp), content = SavedAddressListLambda.instance)
        }
        // After the last one is deleted the reload answers no data (the old list kept): the list is shown only while loaded.
        state.savedAddresses.filterIsInstance<ShippingAddressItemModel>().takeIf { state.contentViewState == status.LoadStatus.Loaded }.orEmpty().forEach { address ->
            Text(listOfNotNull(address.firstname, address.lastname, address.city).joinToString(" "))
            Row {
                TextButton(onClick = { viewModel.onEventReceived(OnNavigateToDeleteAddress(address)) }) { Text("Edit") }
                TextButton(onClick = { navigateToDeleteAddress(address.id?.toString().orEmpty()) }) { Text("Delete") }
            }
            HorizontalDivider()
        }
    }
}

/** saved_cards_screen (case 2): the saved cards; set default, remove, add a card. */
@Composable
fun SavedCardsScreen(
    navigateUp: () -> Any?,
    parentPaddingValues: PaddingValues,
    navigateToHome: () -> Any?,
    navigateToPaymentWebView: (Any?, Any?, Any?, Any?) -> Unit,
) {
    val viewModel: SavedCardsViewModel = screenViewModel()
    val state by viewModel.publicState.collectAsStateWithLifecycle()
    // The view model's events go to the first commit's handler: the remove confirmation, the Tap card session
    // (its outcome back through SavedCardsSessionDelegate), the card's payment page; back on screen the list reloads.
    val removing = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val onEvent = remember(viewModel) { PaymentEventHandler(removing, Ref.ObjectRef(), SavedCardsSessionDelegate(viewModel), context) { a, b, c, d -> navigateToPaymentWebView(a, b, c, d) } }
    CollectEvents(viewModel.eventFlow) { event -> onEvent(event as PaymentEvent) }
    val lifecycleState = androidx.lifecycle.compose.LocalLifecycleOwner.current.lifecycle.currentStateAsState()
    androidx.compose.runtime.LaunchedEffect(lifecycleState.value) { onResumeRefresh(viewModel, lifecycleState) }
    ProfilePage("saved_cards", "Saved cards", parentPaddingValues, navigateUp, navigateToHome, state.loading, viewModel) {
        state.savedCards.forEach { card ->
            Text(listOfNotNull(card.cardNumber, card.holderName, card.expDate).joinToString("  ") + if (card.isDefault) "  (default)" else "")
            Row {
                TextButton(onClick = { viewModel.onEventReceived(SetDefaultClicked(card)) }) { Text("Set default") }
                // As the first commit's card item: a default card offers no removal.
                if (!card.isDefault) TextButton(onClick = { viewModel.onEventReceived(OnRemoveClicked(card)) }) { Text("Remove") }
            }
            HorizontalDivider()
        }
        if (removing.value) Button(onClick = { removing.value = false; viewModel.onEventReceived(RetryClicked) }, Modifier.fillMaxWidth().testTag("saved_cards_remove_confirm")) { Text("Remove the card") }
        Button(onClick = { viewModel.onEventReceived(AddNewCardClicked) }, Modifier.fillMaxWidth().testTag("saved_cards_add")) { Text("Add card") }
    }
}

/** legal_policies_screen (case 3): the policies; each opens its page (LegalPolicyDetailsScreen). */
@Composable
fun LegalPoliciesScreen(
    parentPaddingValues: PaddingValues,
    navigateUp: () -> Any?,
    navigateToHome: () -> Any?,
    navigateToPolicyDetails: (Any?, Any?) -> Any,
) {
    ProfilePage("legal_policies", "Terms and policies", parentPaddingValues, navigateUp, navigateToHome) {
        // The policies' web pages (app.legal.webPageUrl of their CMS identifiers).
        val context = LocalContext.current
        listOf("Terms of Use" to "terms-of-use", "Privacy Policy" to "privacy-policy", "Refund Policy" to "refund-policy",
            "Payment Policy" to "payment-policy", "Delivery and Installation Policy" to "delivery-and-installation-policy")
            .forEach { (title, page) ->
                TextButton(onClick = { navigateToPolicyDetails(title, app.legal.webPageUrl(context, page)) }, Modifier.fillMaxWidth()) { Text(title) }
            }
    }
}

/** our_showroom_screen (case 4): the showrooms' web page (app.legal.webPageUrl "our-showrooms"). */
@Composable
fun OurShowroomScreen(parentPaddingValues: PaddingValues, navigateUp: () -> Any?) {
    ProfilePage("our_showroom", "Our showrooms", parentPaddingValues, navigateUp) {
        androidx.compose.ui.viewinterop.AndroidView(
            factory = { context -> android.webkit.WebView(context).apply { loadUrl(app.legal.webPageUrl(context, "our-showrooms")) } },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/** change_password_screen (case 5): current, new and confirmed password; submit. */
@Composable
fun ChangePasswordScreen(parentPaddingValues: PaddingValues, navigateUp: () -> Any?, navigateToHome: () -> Any?) {
    val viewModel: ChangePasswordViewModel = screenViewModel()
    val state by viewModel.publicState.collectAsStateWithLifecycle()
    CollectEvents(viewModel.eventFlow) { event -> if (event == app.changepassword.ChangePasswordSuccessEvent) navigateUp() }
    ProfilePage("change_password", "Change password", parentPaddingValues, navigateUp, navigateToHome, state.loading, viewModel) {
        // The first commit's visibility icons of the three fields (ChangePasswordContent): each shows or hides its password.
        val icons = app.changepassword.ChangePasswordContent(state) { viewModel.onEventReceived(it) }
        FormField(state.currentPassword, "Current password", "password_current", !state.currentPasswordVisible, icons.currentPasswordIcon) { viewModel.onEventReceived(UpdateCurrentPassword(it)) }
        FormField(state.newPassword, "New password", "password_new", !state.newPasswordVisible, icons.newPasswordIcon) { viewModel.onEventReceived(UpdateNewPassword(it)) }
        FormField(state.confirmPassword, "Confirm password", "password_confirm", !state.confirmPasswordVisible, icons.confirmPasswordIcon) { viewModel.onEventReceived(UpdateConfirmPassword(it)) }
        // Update waits for valid fields, as the registration form's button does (isValid == true: a field not yet checked,
        // or a confirmation that differs, which the view model marks on both new fields, keeps it off).
        Button(
            onClick = { viewModel.onEventReceived(ChangePasswordSubmitted) },
            Modifier.fillMaxWidth().testTag("password_submit"),
            enabled = state.currentPassword.isValid == true && state.newPassword.isValid == true && state.confirmPassword.isValid == true,
        ) { Text("Update") }
    }
}

/** notification_settings_screen (case 6): the notification switches; save. */
@Composable
fun NotificationSettingsScreen(parentPaddingValues: PaddingValues, navigateUp: () -> Any?, navigateToHome: () -> Any?) {
    val viewModel: NotificationSettingsViewModel = screenViewModel()
    val state by viewModel.publicState.collectAsStateWithLifecycle()
    ProfilePage("notification_settings", "Notification settings", parentPaddingValues, navigateUp, navigateToHome, viewModel = viewModel) {
        // The switches: the first commit's settings list (CartScreens.CartContent); a tap turns the setting over.
        app.ui.screen.CartScreens.CartContent(PaddingValues(0.dp), state) { item ->
            viewModel.onEventReceived(NotificationSettingsEvent.ToggleNotification(item.id.orEmpty(), !item.isChecked))
        }
        Button(
            onClick = { viewModel.onEventReceived(NotificationSettingsEvent.SaveSettings) },
            enabled = state.isSaveFiltersButtonEnabled == true,
            modifier = Modifier.fillMaxWidth().testTag("notify_save"),
        ) { Text("Save") }
    }
}

/** cancel_completed_screen (case 11): the cancellation is done; my orders, home, the refund policy. */
@Composable
fun CancelCompletedScreen(
    parentPaddingValues: PaddingValues,
    navigateUp: () -> Any?,
    navigateToMyOrders: () -> Any?,
    navigateToHome: () -> Any?,
    navigateToPolicy: (Any?, Any?) -> Any,
) {
    val viewModel: CancelCompletedViewModel = screenViewModel()
    CollectEvents(viewModel.eventFlow) { navigateToMyOrders() }
    ProfilePage("cancel_completed", "Order cancelled", parentPaddingValues, navigateUp, navigateToHome) {
        Button(onClick = { viewModel.onEventReceived(CancelCompletedIntent) }, Modifier.fillMaxWidth().testTag("cancel_completed_orders")) { Text("My orders") }
        TextButton(onClick = { navigateToPolicy("Refund Policy", "refund-policy") }) { Text("Refund policy") }
    }
}

/** review_screen (case 12): the products to review and the reviews given; review, remove. */
@Composable
fun ReviewAndRatingsScreen(
    parentPaddingValues: PaddingValues,
    navigateUp: () -> Unit,
    onEdit: () -> Unit,
    navigateToHome: () -> Unit,
    navigateToAddReview: (Any?) -> Unit,
) {
    val viewModel: ReviewAndRatingsViewModel = screenViewModel()
    val state by viewModel.publicState.collectAsStateWithLifecycle()
    // The lists load each time the screen is resumed (the first commit's ResumedStateCollector).
    val lifecycleState = androidx.lifecycle.compose.LocalLifecycleOwner.current.lifecycle.currentStateAsState()
    androidx.compose.runtime.LaunchedEffect(lifecycleState.value) { ui.ResumedStateCollector(viewModel, lifecycleState).collect() }
    CollectEvents(viewModel.eventFlow) { event ->
        when (event) {
            is NavigateToLeaveReviewScreen -> navigateToAddReview(event.sku)
            review.NavigateBack -> navigateUp()
            else -> Unit
        }
    }
    // The first commit's sections (ui/ReviewsListContent.kt): the products to review (kind 0), the reviews given (1).
    // After the last review is removed the reload answers no data and the lists keep their old items.
    val listed = state.contentViewState !is status.LoadStatus.Error
    val onAction: (ui.ReviewAction) -> Unit = { viewModel.onEventReceived(it) }
    Column(Modifier.fillMaxSize().padding(parentPaddingValues).testTag("reviews")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { viewModel.onEventReceived(BackClick) }, Modifier.testTag("reviews_back")) { Text("<") }
            Text(stringResource(com.dralavel.R.string.my_product_reviews), Modifier.weight(1f))
            TextButton(onClick = { navigateToHome() }, Modifier.testTag("reviews_home")) { Text("Home") }
        }
        if (listed) LazyColumn(Modifier.fillMaxSize()) {
            item { with(ui.ReviewsListContent(state, onAction, 0)) { invoke() } }
            item { with(ui.ReviewsListContent(state, onAction, 1)) { invoke() } }
        }
    }
}

/** legal_policy_details_screen (case 13): the policy's page; guests may create an account or track orders. */
@Composable
fun LegalPolicyDetailsScreen(
    parentPaddingValues: PaddingValues,
    navigateUp: () -> Unit,
    openCreateAccount: () -> Unit,
    openSignIn: () -> Unit,
    navigateToHome: () -> Unit,
    navigateToMyOrders: () -> Unit,
    navigateToTrackOrder: () -> Unit,
) {
    val viewModel: LegalPoliciesViewModel = screenViewModel()
    val state by viewModel.publicState.collectAsStateWithLifecycle()
    CollectEvents(viewModel.eventFlow) { event ->
        when (event) {
            LegalPoliciesEvent.NavigateToCreateAccount -> openCreateAccount()
            LegalPoliciesEvent.NavigateToMyOrders -> if (state.isGuest == true) navigateToTrackOrder() else navigateToMyOrders()
            is NavigateToPolicyDetails -> Unit
            else -> Unit
        }
    }
    ProfilePage("policy_details", state.policy, parentPaddingValues, navigateUp, navigateToHome, state.isLoading) {
        // The first commit's web view (LegalPoliciesLambda kind 1: its settings and LegalWebViewClient, which ends the
        // loading once the page has loaded and hands mail, phone, map and chat links to their apps).
        androidx.compose.ui.viewinterop.AndroidView(
            factory = { context -> (app.legal.LegalPoliciesLambda(viewModel, 1)(context) as android.webkit.WebView).apply { loadUrl(state.url) } },
            modifier = Modifier.fillMaxWidth(),
        )
        if (state.isGuest == true) {
            TextButton(onClick = { viewModel.onEventReceived(LegalPoliciesIntent.CreateAccountClicked) }) { Text("Create account") }
            TextButton(onClick = { openSignIn() }) { Text("Sign in") }
        }
        TextButton(onClick = { viewModel.onEventReceived(LegalPoliciesIntent.MyOrdersClicked) }) { Text("My orders") }
    }
}

/** caldeza_details_screen (case 18): the loyalty card, tier and points; transactions, benefits. */
@Composable
fun RewardsDetailsScreen(
    navigateUp: () -> Unit,
    navigateToTransactions: (Any?) -> Unit,
    navigateToBenefits: (Any?, Any?) -> Any,
    parentPaddingValues: PaddingValues,
) {
    val viewModel: CaldezaDetailsViewModel = screenViewModel()
    val state by viewModel.publicState.collectAsStateWithLifecycle()
    CollectEvents(viewModel.eventFlow) { event ->
        when (event) {
            is NavigateToTransactions -> navigateToTransactions(event.caldezaId)
            is app.caldeza.details.NavigateToBenefits -> navigateToBenefits("Benefits", "caldeza-benefits")
            else -> Unit
        }
    }
    ProfilePage("rewards", "Rewards", parentPaddingValues, navigateUp, null, state.loading) {
        // The tier by its name (the highest of the tiers reached that the view model lists), the points on hold as points.
        val tier = state.items.lastOrNull { it.showPoints }?.let { stringResource(it.titleRes) }.orEmpty()
        Text("Member ${state.customerData?.caldezaMemberId.orEmpty()}  ${stringResource(com.dralavel.R.string.current_tier)}: $tier")
        Text("Points ${state.customerData?.caldezaPoint ?: 0}  Pending ${stringResource(com.dralavel.R.string.points_format, (state.pendingPoints ?: 0.0).toInt().toString())}")
        // The first commit's tier bar: the member's spend toward the next tier (the compiled dashboard's arguments).
        ItemContentLambda(
            Modifier.padding(top = 12.dp).height(10.dp).fillMaxWidth(),
            MaterialTheme.colorScheme.primary.value.toLong(),
            Color(0xFFEDD7DF).value.toLong(),
            state.customerData?.totalSpend?.toInt() ?: 0,
            RoundedCornerShape(27),
            null,
        )()
        Button(onClick = { viewModel.onEventReceived(CaldezaDetailsIntent.TransactionsClick) }, Modifier.fillMaxWidth().testTag("rewards_transactions")) { Text("Transactions") }
        TextButton(onClick = { viewModel.onEventReceived(CaldezaDetailsIntent.BenefitsClick) }) { Text("Benefits") }
    }
}

/** my_coupons_screen (case 19): the customer's coupons. */
@Composable
fun MyCouponScreen(parentPaddingValues: PaddingValues, navigateUp: () -> Unit, navigateToHome: () -> Unit) {
    val viewModel: MyCouponViewModel = screenViewModel()
    val state by viewModel.publicState.collectAsStateWithLifecycle()
    ProfilePage("my_coupons", "My coupons", parentPaddingValues, navigateUp, navigateToHome) {
        state.couponList.orEmpty().forEach { coupon ->
            Text(listOfNotNull(coupon.coupon, coupon.title).joinToString("  "))
            Text(coupon.description.orEmpty())
            HorizontalDivider()
        }
    }
}

/** notification_screen_new (case 20): the customer's notifications; delete one, delete all. */
@Composable
fun NotificationsScreen(
    parentPaddingValues: PaddingValues,
    navigateUp: () -> Unit,
    navigateToHome: () -> Unit,
    navigateToOrderDetail: (Any?, Any?) -> Any,
) {
    val viewModel: NotificationViewModel = screenViewModel()
    val state by viewModel.publicState.collectAsStateWithLifecycle()
    ProfilePage("notifications", "Notifications", parentPaddingValues, navigateUp, navigateToHome) {
        // After the last one is deleted the reload answers no data: the list is shown only while loaded.
        state.notificationList.orEmpty().takeIf { state.contentViewState == status.LoadStatus.Loaded }.orEmpty().forEach { item ->
            TextButton(onClick = { navigateToOrderDetail(item.incrementId.orEmpty(), "") }, Modifier.fillMaxWidth()) {
                Text(listOfNotNull(item.name, item.date).joinToString("  "))
            }
            // The first commit's inbox deletes one notification by a swipe (DelayedSwipeNotification).
            TextButton(onClick = { viewModel.onEventReceived(SwipeNotification(item.id.orEmpty())) }) { Text("Delete") }
        }
        TextButton(onClick = { viewModel.onEventReceived(NotificationAction.DeleteAllNotifications) }) { Text("Delete all") }
    }
}

/** track_order (the default case): a guest tracks an order by the phone number it was placed with. */
@Composable
fun TrackOrderScreen(parentPaddingValues: PaddingValues, navigateUp: () -> Unit, navigateToHome: () -> Unit, trackOrder: (Any?) -> Unit) {
    var phone by remember { mutableStateOf(TextFieldValue("")) }
    ProfilePage("track_order", "Track order", parentPaddingValues, navigateUp, navigateToHome) {
        OutlinedTextField(value = phone, onValueChange = { phone = it }, label = { Text("Mobile number") }, modifier = Modifier.fillMaxWidth().testTag("track_order_phone"))
        Button(onClick = { trackOrder(phone) }, Modifier.fillMaxWidth().testTag("track_order_submit")) { Text("Track") }
    }
}

/** cancel_order_screen (case 10): the reason and refund method of a cancellation; submit. */
@Composable
fun CancelOrderScreen(
    parentPaddingValues: PaddingValues,
    navigateUp: () -> Unit,
    navigateToCancelCompleted: () -> Unit,
    navigateToHome: () -> Unit,
    navigateToPolicy: (Any?, Any?) -> Any,
) {
    val viewModel: com.dralavel.order.presentation.viewmodel.CancelOrderViewModel = screenViewModel()
    val state by viewModel.publicState.collectAsStateWithLifecycle()
    CollectEvents(viewModel.eventFlow) { event -> if (event == app.cancel.CancelOrderNavigateBack) navigateToCancelCompleted() }
    ProfilePage("cancel_order", "Cancel order", parentPaddingValues, navigateUp, navigateToHome, state.loading) {
        Text(state.productDetail?.productName.orEmpty())
        state.orderCancellationList.orEmpty().forEach { reason ->
            TextButton(onClick = { viewModel.onEventReceived(app.cancel.ChooseOrderCancellation(reason)) }) {
                Text((if (state.orderCancellationSelected == reason) "* " else "") + reason.label.orEmpty())
            }
        }
        state.orderSourceList.orEmpty().filterIsInstance<order.model.OrderCancelReasonModel>().forEach { method ->
            TextButton(onClick = { viewModel.onEventReceived(app.cancel.RefundMethodClick(method)) }) {
                Text((if (state.selectedRefund == method) "* " else "") + method.label.orEmpty())
            }
        }
        TextButton(onClick = { navigateToPolicy("Refund Policy", "refund-policy") }) { Text("Refund policy") }
        Button(
            onClick = {
                viewModel.onEventReceived(
                    app.cancel.OnSubmitClick(
                        order.model.CancelOrderModel(
                            state.orderId.orEmpty(), state.itemId.orEmpty(),
                            state.orderCancellationSelected?.value.orEmpty(), state.selectedRefund?.value.orEmpty(),
                        ),
                    ),
                )
            },
            enabled = state.orderCancellationSelected != null,
            modifier = Modifier.fillMaxWidth().testTag("cancel_submit"),
        ) { Text("Cancel order") }
    }
}

/** add_review (case 15): rating, title and comment of a product review; submit. */
@Composable
fun AddReviewScreen(parentPaddingValues: PaddingValues, navigateUp: () -> Unit, onEdit: () -> Unit, navigateToHome: () -> Unit) {
    val viewModel: com.dralavel.account.presentation.viewmodel.AddReviewViewModel = screenViewModel()
    val state by viewModel.publicState.collectAsStateWithLifecycle()
    CollectEvents(viewModel.eventFlow) { event -> if (event == review.ui.AddReviewSuccessEvent) navigateUp() }
    ProfilePage("add_review", "Write a review", parentPaddingValues, navigateUp, navigateToHome, state.isLoading) {
        Row {
            (1..5).forEach { stars ->
                TextButton(onClick = { viewModel.onEventReceived(review.UpdateRating(stars)) }, Modifier.testTag("review_star_$stars")) { Text("$stars") }
            }
        }
        OutlinedTextField(state.titleName, { viewModel.onEventReceived(review.ui.UpdateTitleName(it)) }, Modifier.fillMaxWidth().testTag("review_title"), label = { Text("Title") })
        OutlinedTextField(state.comment, { viewModel.onEventReceived(review.ui.UpdateComment(it)) }, Modifier.fillMaxWidth().testTag("review_comment"), label = { Text("Comment") })
        if (state.validationError.isNotEmpty()) Text(state.validationError)
        Button(
            onClick = {
                viewModel.onEventReceived(
                    review.ui.SubmitReviewClick(
                        app.account.model.AddReviewModel(state.productSku, state.userName, state.titleName.text, state.comment.text, state.rating?.value?.toDouble()),
                    ),
                )
            },
            enabled = state.buttonEnabled,
            modifier = Modifier.fillMaxWidth().testTag("review_submit"),
        ) { Text("Submit") }
    }
}

/** order_screen (case 16): the customer's orders; each opens its detail. */
@Composable
fun OrdersScreen(parentPaddingValues: PaddingValues, navigateUp: () -> Unit, navigateToHome: () -> Unit, navigateToOrderDetail: (Any?, Any?) -> Any) {
    val viewModel: com.dralavel.order.presentation.viewmodel.OrderViewModel = screenViewModel()
    val state by viewModel.publicState.collectAsStateWithLifecycle()
    CollectEvents(viewModel.eventFlow) { event -> if (event is order.ui.NavigateToOrderDetail) navigateToOrderDetail(event.orderId, "") }
    val pagingData = state.orders
    ProfilePage("orders", "My orders", parentPaddingValues, navigateUp, navigateToHome, state.loading) {
        if (pagingData != null) {
            val orders = remember(pagingData) { kotlinx.coroutines.flow.flowOf(pagingData) }.collectAsLazyPagingItems()
            (0 until orders.itemCount).forEach { index ->
                val item = orders[index] as? order.model.OrderModel ?: return@forEach
                TextButton(onClick = { viewModel.onEventReceived(order.ui.OrderItemClick(item.orderId.orEmpty())) }, Modifier.fillMaxWidth()) {
                    Text(listOfNotNull(item.orderId, item.currentStatusLabel, item.createdAt).joinToString("  "))
                }
            }
        }
        // The first commit's filter sheet (its status choices, ids 0 to 4); its date choices' ranges come from helpers not in the build.
        TextButton(onClick = { viewModel.onEventReceived(order.ui.OpenFilter) }, Modifier.testTag("orders_filter")) { Text("Filter") }
        if (state.showBottomSheet) {
            app.ui6.OrderTimeRange.entries.take(5).forEachIndexed { id, status ->
                val filter = app.ui6.FilterItemModel(app.ui6.OrderSortField.ORDERSTATUS, id, status, isSelected = id >= 2)
                TextButton(onClick = { viewModel.onEventReceived(order.ui.FilterItemClick(filter)) }, Modifier.testTag("orders_filter_${status.name}")) {
                    Text((if (state.selectedOrderStatus?.id == id) "* " else "") + status.value)
                }
            }
            Button(onClick = { viewModel.onEventReceived(order.ui.ApplyFilter) }, Modifier.fillMaxWidth().testTag("orders_filter_apply")) { Text("Apply") }
            TextButton(onClick = { viewModel.onEventReceived(order.ui.ClearFilter) }, Modifier.testTag("orders_filter_clear")) { Text("Clear") }
            TextButton(onClick = { viewModel.onEventReceived(order.ui.DismissFilter) }, Modifier.testTag("orders_filter_close")) { Text("Close") }
        }
    }
}
