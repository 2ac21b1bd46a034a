/*
 * Runs one of several small UI actions picked by caseId, storing four untyped arguments and
 * casting each to the type the chosen branch needs when invoke is called. Some branches send cart
 * or delivery events to an event callback, one starts a phone-number hint sign-in flow, one
 * refreshes checkout-sheet loading state, one builds text state from a date, and others drive a
 * bottom sheet or update window parameters. Each branch's casts must match what the caller passed,
 * or invoke throws ClassCastException.
 */
package app.actions

import android.content.Context
import android.support.v4.media.session.b_2
import app.auth.events.LoginEvent
import app.cart.update.AddToCart
import app.cart.update.BuyNowClick
import app.cart.update.CartEvent
import app.cart.update.ProductDetailsUiState
import app.cart2.CartUiState
import app.cart2.DeliveryOptionSelected
import app.cart2.DismissDeliverySheet
import app.catalog2.SearchItemsMapper
import app.compose.ComposeUtils
import app.compose.TextHolder
import app.compose.TextValue
import app.core.ApiClient
import app.core.EqualityPolicies
import app.core.ExpandState
import app.core.StateFactory
import app.events.SignalFlow
import app.launchers.GooglePayLauncher
import app.logging.ResultCallback
import app.model.DeliveryOption
import app.ui.calendar.CalendarFormatter
import app.ui.calendar.DateFormats
import app.ui.callbacks.IoElement
import app.ui.content.AnimateAction
import app.ui.content.BottomSheetState
import app.ui.content.CollapseAction
import app.ui.content.ExpandAction
import app.ui.content.ExpandableState
import app.ui.content.SheetSettings
import app.ui.content.SheetWindow
import app.ui.events.ChannelHolder
import app.ui.expand.isExpandedState
import app.ui.focus.FocusHolder
import app.ui.layout.DirectionSetting
import app.ui.list2.ResultStream
import app.ui.popup.PopupSettings
import app.ui.popup.PopupWindowHost
import app.ui.state.Flag
import app.util.findActivity
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.dralavel.authentication.presentation.viewmodel.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

// Several small actions sharing one class; caseId selects which one runs.
class SignInActions(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val caseId: Int
) : Function0<Any?> {
    /**
     * Secondary constructor that fixes caseId to 0, so the checkout-sheet refresh branch is the
     * one that runs.
     */
    constructor(
        firstArg: Number?,
        secondArg: HideCheckoutSheet,
        thirdArg: Number?,
        fourthArg: SheetLoader
    ) : this(firstArg, secondArg, thirdArg, fourthArg,0)
    /**
     * Most branches return Unit. Branch 4 returns true, branch 6 returns a state object, and any
     * caseId outside 0 to 9 returns a ResultStream.
     */
    override fun invoke(): Any? {
        return when(caseId){
            0 -> {
                val key = this.firstArg
                val state = this.secondArg as HideCheckoutSheet
               val value = this.thirdArg
                // The stored key/value pair acts as a change guard. If invoke is called again with
                // the same key and value, nothing is reset. If either one differs, a new job is
                // created and the loading flags are reset.
                if (key != state.lastKey || value != state.lastValue) {
                    state.lastKey = key
                    state.lastValue = value
                    val loader = this.fourthArg as SheetLoader
                    // The key and value are recorded before the job is built, so a repeated call
                    // with the same arguments is skipped.
                    state.job = HideCheckoutSheetAction(loader, state.controller, key, value, null)
                    state.loading.isLoading.value = true
                    state.isInitialDataLoaded = false
                    state.isReady = true
                }
                Unit
                }
            1 -> {
                // Despite its name, this argument is a Context. It is used both to find the
                // activity and to get the sign-in client.
                val phoneNumber = this.firstArg as Context
                val focusHolder = this.secondArg as FocusHolder
                try {
                val activity = findActivity(phoneNumber)
                if (activity != null) {
                    val apiAvailability = GoogleApiAvailability.getInstance()
                    val resultCode = apiAvailability.isGooglePlayServicesAvailable(activity)
                    // The phone-number hint request is sent only when Play Services reports
                    // SUCCESS. The launcher receives the returned intent only if the request
                    // succeeds.
                    if (resultCode == ConnectionResult.SUCCESS) {
                        val request = GetPhoneNumberHintIntentRequest.builder().build()
                        val launcher = this.fourthArg as GooglePayLauncher
                        Identity.getSignInClient(
                            phoneNumber
                        )
                            .getPhoneNumberHintIntent(request)
                            .addOnSuccessListener {
                                launcher.launch(it)
                            }
                            .addOnFailureListener {
                            }

                    } else {
                        // A resolvable error shows the platform's error dialog, while any other
                        // error is only logged. In both cases focus is released afterwards.
                        if (apiAvailability.isUserResolvableError(resultCode)) {
                            val dialog = apiAvailability.getErrorDialog(activity, resultCode, 9000)
                            dialog?.show()
                        } else {
                            ResultCallback.log("Google Play Services is not available")
                        }
                        focusHolder.release()
                    }
                } else {
                    focusHolder.release()
                }
                // The login request is submitted whenever nothing above throws, including after
                // the no-activity and unavailable paths.
                val model = this.thirdArg as LoginViewModel
                    model.submitLoginRequest(
                        LoginEvent()
                    )
                } catch (e: Exception) {
                    focusHolder.release()
                    ResultCallback.error("Exception ${e.message}", )
                }
                 Unit
                }
            2 -> {
                val onEvent = this.firstArg as (Any) -> Unit
                // Nothing is sent while the expand state counts as expanded.
                if (!isExpandedState(this.fourthArg as ExpandState)) {
                    val uiState = this.secondArg as ProductDetailsUiState
                    // A missing delivery name or product sku becomes an empty string, so the
                    // events always carry non-null text.
                    val desc = (uiState.deliveryResponse?.name ?: "")
                    val soldBy = uiState.productResponse?.sku ?: ""
                    val addToCart = AddToCart(desc, ad = soldBy)
                    onEvent(addToCart)
                    val count = this.thirdArg as Int?
                    val quantity = count ?: 1
                    onEvent(CartEvent.SetCount(quantity))
                    Unit
                } else Unit
            }
            3 -> {
                // A non-null, non-zero value runs the secondArg callback instead of the buy-now
                // event. Both null and 0 lead to BuyNowClick. For example, 2 runs the callback and
                // 0 sends BuyNowClick.
                val task = this.firstArg as Int?
                if (task != null && task != 0) {
                    (this.secondArg as () -> Unit).invoke()
                } else {
                    val uiState = this.fourthArg as ProductDetailsUiState
                    val desc = uiState.deliveryResponse?.name ?: ""
                    val soldBy = uiState.productResponse?.sku ?: ""
                    val onEvent = this.thirdArg as (Any) -> Unit
                    val top = BuyNowClick(desc, ad = soldBy)
                    onEvent(top)
                }
                Unit
            }
            4 -> {
                val flag = this.firstArg as Flag
                // Focus is released only when flag.check() returns false.
                if (flag.check()) { } else { (this.secondArg as FocusHolder).release()  }
                if(!ComposeUtils.isStateOk((this.thirdArg as TextHolder).action, 7) ) {
                    // The signal is sent only when the holder returns non-null, so an empty holder
                    // is skipped without error.
                    val signal = (this.fourthArg as ChannelHolder).get()
                    if (signal != null) {
                        (signal as SignalFlow).send(Unit)
                    }
                }
                true
            }
            5 -> {
                val data = DeliveryOption.Store;
                val onEvent = this.thirdArg as (Any) -> Unit
                val it = this.firstArg as DeliveryOption
                // Only the Store option is checked for pickup availability. Every other option is
                // selected straight away.
                if (it ==  data) {
                    val context = this.secondArg as CartUiState
                    val nearbyAddress = context.isStorePickupNotAvailable;
                    val isStorePickupDisabled =  context.isStorePickupDisabled;
                    // Comparing with true treats a null flag as false. For example, null and false
                    // selects Store, while null and true dismisses the sheet.
                    if (nearbyAddress ==  true || isStorePickupDisabled ==  true) {
                        // The dismiss event is sent before the fourthArg callback runs.
                        onEvent(DismissDeliverySheet);
                        (this.fourthArg as () -> Unit)();
                    } else {
                        onEvent(DeliveryOptionSelected(it));
                    }
                } else {
                    onEvent(DeliveryOptionSelected(it));
                }
                 Unit
            }

            6 -> {
                // A null date gives empty text, and so does a formatter that returns null.
                val dateMillis = this.firstArg as Long?
                val text = if (dateMillis != null) {
                    val pattern = (this.thirdArg as DateFormats).pattern
                    (this.secondArg as CalendarFormatter).format(dateMillis, pattern, this.fourthArg as Locale) ?: ""
                } else {
                    ""
                }
                val selection = b_2.o(0, 0)
                // The text becomes a TextValue state object with structural equality, so updates
                // with equal contents count as unchanged.
                StateFactory.create(TextValue(text, selection, 4), EqualityPolicies.structural)
            }
            7 -> {
                val sheetState = this.firstArg as ExpandableState
                val coroutineScope = this.secondArg as CoroutineScope
                // This path is taken only when the sheet is Expanded and its current map has a
                // PartiallyExpanded entry. Otherwise the sheet is collapsed.
                if (sheetState.state() == BottomSheetState.Expanded && sheetState.content.current().map.containsKey(BottomSheetState.PartiallyExpanded)) {
                    coroutineScope.launch(
                        block = AnimateAction(
                            this.thirdArg as AnimationTarget,
                            null
                        )
                    )
                    // The animation and the expand action run in two separate coroutines, so
                    // nothing here orders one before the other.
                    coroutineScope.launch(block = ExpandAction(sheetState, null))
                } else {
                        val job = coroutineScope.launch(block = CollapseAction(
                            sheetState,
                            null
                        ))
                        // The fourthArg callback is attached as a completion handler, so it runs
                        // only after the collapse job finishes. A Job also calls such handlers
                        // when it is cancelled.
                        job.invokeOnCompletion(IoElement(this.fourthArg as () -> Unit, 15))
                    }
               Unit
            }
            8 ->  {
                (this.firstArg as SheetWindow).updateParameters(this.secondArg as () -> Unit, this.thirdArg as SheetSettings, this.fourthArg as DirectionSetting);
                Unit }
            9 ->  {
                (this.firstArg as PopupWindowHost).updateParameters(this.secondArg as () -> Unit, this.thirdArg as PopupSettings, this.fourthArg as DirectionSetting);
                Unit }
            else ->  ResultStream(
                SearchItemsMapper(
                  this.firstArg as ApiClient,
                this.secondArg as String?,
                this.thirdArg as List<*>,
                this.fourthArg as List<*>,
                null
            ))
        }
    }
}
