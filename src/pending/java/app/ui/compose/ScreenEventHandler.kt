/*
 * Packs many unrelated callbacks into one function object made of four untyped slots plus a kind
 * number. invoke picks the behaviour by kind and casts the slots and the argument to whatever that
 * branch expects. Some kinds handle text taps, some route screen events to navigation callbacks
 * and some fill lazy lists. Others read layout positions or attach a map view to lifecycle and
 * configuration callbacks. The secondary constructors fix the slot order for kinds 2, 13 and 0;
 * every other kind must be built through the primary constructor with slots in the order its
 * branch reads them, and any mismatch surfaces as a ClassCastException only when invoke runs.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import com.google.android.gms.maps.MapView
import kotlin.jvm.internal.Ref
import app.address.map.CloseMap
import app.address.map.ConfirmMapLocation
import app.address.ui.NavigateToMap
import app.address.map.OpenLocationSettings
import app.address.ui.AddressUiEvent
import app.address.ui.AddressUiState
import app.auth.events.LoginSuccessEvent
import app.auth.events.NavigateToPassword
import app.auth.events.NavigateToRegistration
import app.cart.actions.CartUiState
import app.cart.actions.NavigateToDeliveryAddress
import app.address.ui.NavigateToPaymentEvent
import app.cart.actions.NavigateToStorePickup
import app.input2.CloseLogin
import app.input2.NavigateToGeneralContent
import app.input2.NavigateToOtp
import app.input2.PrivacyPolicy
import app.input2.SkipLogin
import app.input2.TermsOfUse
import app.items.ItemActions
import app.logging.Logger
import app.model.DeliveryOption
import app.navigation2.NavigateToBrandScreen
import app.navigation2.NavigateToProductDetails
import app.navigation2.NavigateToSearchResult
import app.navigation2.NavigateToSignUp
import app.selection.SelectionUiState

/**
 * f1 to f4 are read only inside invoke, and any kind outside 0 to 13 falls into the final
 * list-building branch.
 */
class ScreenEventHandler(private val f1: Any?, private val f2: Any?, private val f3: Any?, private val f4: Any?, private val kind: Int) : (Any?) -> Any? {

    constructor(uiState: SelectionUiState, onSelect: (Any?) -> Unit, state: MutableState<Any?>, counter: MutableIntState) : this(state, uiState, onSelect, counter, 2)

    constructor(view: MapView, previousState: MutableState<Any?>, lifecycle: Lifecycle, context: Context) : this(previousState, view, lifecycle, context, 13)

    /**
     * The arguments are reordered: showMoreVisible goes to f2, expanded to f3 and uriHandler to
     * f4, matching what kind 0 reads.
     */
    constructor(text: MutableState<AnnotatedString>, uriHandler: UriHandler, showMoreVisible: MutableState<Boolean>, expanded: MutableState<Boolean>) : this(text, showMoreVisible, expanded, uriHandler, 0)

    /**
     * Every branch returns Unit except kinds 6, 8 and 13, which return the object built in that
     * branch. Kinds 1, 4, 7 and 10 test p1 against an if-else chain of events, call the slot for
     * the first match, and ignore any other event.
     */
    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            // p1 is the tapped character offset. A link_tag annotation at that offset opens its
            // URI. A show_more_tag annotation flips expanded, but only while f2 is true. Both
            // checks run, so one tap can do both.
            val offset = (p1 as Int)
            val text = (f1 as MutableState<AnnotatedString>)
            val link = text.value.getStringAnnotations("link_tag", offset, offset).firstOrNull()
            if (link != null) (f4 as UriHandler).openUri(link.item)
            if ((f2 as MutableState<Boolean>).value && text.value.getStringAnnotations("show_more_tag", offset, offset).firstOrNull() != null) {
                val expanded = (f3 as MutableState<Boolean>)
                expanded.value = !expanded.value
            }
            return Unit
        }
        else if (kind == 1) { if (p1 == LoginSuccessEvent) (f1 as () -> Unit).invoke() else if (p1 is NavigateToRegistration) (f3 as (String, String, String, String, String) -> Unit).invoke(p1.dialCode, p1.mobile, p1.email, p1.firstName, p1.lastName) else if (p1 is NavigateToPassword) (f4 as (String, String, String) -> Unit).invoke(p1.dialCode, p1.mobile, p1.email); return Unit }
        else if (kind == 2) {
            // Kind 2 adds the selection content and then a footer as two separate list items.
            val scope = (p1 as LazyListScope)
            val state = (f1 as MutableState<Any?>)
            val counter = (f4 as MutableIntState)
            val uiState = (f2 as SelectionUiState)
            val onSelect = (f3 as (Any?) -> Unit)
            scope.item { SelectionListContent(uiState, onSelect, state, counter) }
            scope.item { SelectionListFooter() }
            return Unit
        }
        else if (kind == 3) {
            val offset = (p1 as Int)
            // Kind 3 takes the first annotation of any tag at the tap offset and compares its tag
            // with the strings in f2 and f4. A match logs the click and passes TermsOfUse or
            // PrivacyPolicy to f3; any other tag is ignored.
            val annotation = (f1 as AnnotatedString).getStringAnnotations(offset, offset).firstOrNull()
            if (annotation != null) {
                val tag = annotation.tag
                if (tag == (f2 as String)) { Logger.log("Terms of Use click"); (f3 as (Any) -> Unit).invoke(TermsOfUse) }
                else if (tag == (f4 as String)) { Logger.log("Privacy Policy click"); (f3 as (Any) -> Unit).invoke(PrivacyPolicy) }
            }
            return Unit
        }
        else if (kind == 4) { if (p1 is NavigateToOtp) (f1 as (String, Boolean, Boolean, String) -> Unit).invoke(p1.mobile, false, false, "") else if (p1 == SkipLogin) (f2 as () -> Unit).invoke() else if (p1 == CloseLogin) (f3 as () -> Unit).invoke() else if (p1 is NavigateToGeneralContent) (f4 as (Any?) -> Unit).invoke(p1.page); return Unit }
        else if (kind == 5) {
            if (p1 is AddressUiEvent.OpenAddress) {
                // Kind 5 passes a localized title and the current address to f1 when an address is
                // opened, using an empty string when the state holds no address.
                val title = (f2 as Context).getString(2131952847)
                val address = (f4 as State<AddressUiState>).value.address
                (f1 as (String, String) -> Unit).invoke(title, address ?: "")
            } else if (p1 == AddressUiEvent.Close) (f3 as () -> Unit).invoke()
            return Unit
        }
        else if (kind == 6) {
            // Kind 6 ignores p1 and only combines f1 to f4, so every argument gives the same kind
            // of result.
            val target = (f1 as M.O_2)
            target.d = C4.c_2(f2 as M.C_2, f3 as N0.m0_2, f4 as M.b_2, 19)
            return A.H0_2(target, 2)
        }
        else if (kind == 7) { if (p1 is NavigateToProductDetails) (f1 as (String) -> Unit).invoke(p1.urlKey) else if (p1 is NavigateToBrandScreen) (f2 as (String) -> Unit).invoke(p1.category) else if (p1 == NavigateToSearchResult) (f3 as () -> Unit).invoke() else if (p1 is NavigateToSignUp) (f4 as (String, String, String, String, String) -> Unit).invoke(p1.dialCode, p1.mobile, p1.email, p1.firstName, p1.lastName); return Unit }
        else if (kind == 8) {
            val textFieldState = (f1 as R.k0_2)
            // When this check on f1 fails, kind 8 returns a fresh result without touching the
            // input service.
            if (textFieldState.b()) {
                // The reference is handed to the edit callback while still empty. Its element is
                // set further down, so the callback can reach the session only after that
                // assignment.
                val sessionRef = Ref.ObjectRef<e1.G_2>()
                val onEditCommand = R.z0_2(textFieldState.d, textFieldState.t, sessionRef)
                val inputService = (f2 as e1.C_2)
                val platformService = inputService.a
                platformService.d(f3 as e1.B_2, f4 as e1.m, onEditCommand, textFieldState.u)
                // The same session object ends up in the holder on f2, in the shared reference and
                // on f1.
                val session = e1.G_2(inputService, platformService)
                inputService.b.set(session)
                sessionRef.element = session
                textFieldState.e = session
            }
            return R.A_2()
        }
        else if (kind == 9) {
            val scope = (p1 as LazyListScope)
            // Kind 9 always emits a header, a footer and an action button. Entries appear between
            // them only for a non-empty list, so null and empty lists give just those three items.
            scope.item { ListHeader() }
            val list = (f1 as List<Any?>?)
            if (!list.isNullOrEmpty()) {
                val onItemClick = (f2 as (Any?) -> Unit)
                val onMoreClick = (f3 as () -> Unit)
                scope.items(list) { item -> ListEntry(item, onItemClick, onMoreClick) }
            }
            scope.item { ListFooter() }
            val onActionClick = (f4 as () -> Unit)
            scope.item { ListActionButton(onActionClick) }
            return Unit
        }
        else if (kind == 10) { if (p1 == CloseMap) (f1 as () -> Unit).invoke() else if (p1 is NavigateToMap) (f2 as (Any, String, Any?, String) -> Unit).invoke("", p1.latitude, p1.longitude, "Qatar") else if (p1 == ConfirmMapLocation) (f3 as () -> Unit).invoke() else if (p1 == OpenLocationSettings) (f4 as () -> Unit).invoke(); return Unit }
        else if (kind == 11) {
            // Kind 11 calls f1 on the payment event only for the Delivery and Store options; any
            // other delivery option in the cart state does nothing.
            if (p1 == NavigateToPaymentEvent) {
                val onProceed = (f1 as (DeliveryOption) -> Unit)
                when ((f4 as State<CartUiState>).value.deliveryOption) {
                    DeliveryOption.Delivery -> onProceed(DeliveryOption.Delivery)
                    DeliveryOption.Store -> onProceed(DeliveryOption.Store)
                    else -> {}
                }
            } else if (p1 is NavigateToDeliveryAddress) (f2 as (Any, String, String, String, Int?) -> Unit).invoke("", "", p1.dialCode, p1.mobile, 0) else if (p1 is NavigateToStorePickup) (f3 as (Any?, String, String) -> Unit).invoke(p1.dialCode, p1.mobile, p1.isBillingAddressAvailable)
            return Unit
        }
        else if (kind == 12) {
            val coordinates = (p1 as LayoutCoordinates)
            // Kind 12 sets f1 and f2 to the left and top edges of p1's window bounds.
            val bounds = coordinates.boundsInWindow()
            (f1 as MutableFloatState).floatValue = bounds.left
            (f2 as MutableFloatState).floatValue = bounds.top
            // Walks up three levels of coordinates. If any level is missing, f3 and f4 keep their
            // previous values; otherwise they receive the ancestor's right and top edges.
            val ancestor = coordinates.parentLayoutCoordinates?.parentLayoutCoordinates?.parentCoordinates
            if (ancestor != null) {
                val ancestorBounds = ancestor.boundsInWindow()
                (f3 as MutableFloatState).floatValue = ancestorBounds.right
                (f4 as MutableFloatState).floatValue = ancestorBounds.top
            }
            return Unit
        }
        else if (kind == 13) {
            val previousState = (f1 as MutableState<*>)
            val view = (f2 as MapView)
            // Kind 13 adds one observer to the lifecycle and registers one callbacks object with
            // the context. It then returns an object built from the lifecycle, the observer, the
            // context and the callbacks.
            val lifecycleEventObserver = Q1.o_2(2, previousState, view)
            val componentCallbacks = v8.x_2(view)
            val lifecycle = (f3 as Lifecycle)
            lifecycle.addObserver(lifecycleEventObserver)
            val context = (f4 as Context)
            context.registerComponentCallbacks(componentCallbacks)
            return v8.v_2(lifecycle, lifecycleEventObserver, context, componentCallbacks)
        }
        else {
            val scope = (p1 as LazyListScope)
            val onTopClick = (f2 as () -> Unit)
            scope.item { ListTopAction(onTopClick) }
            // The last branch puts a top action item first. A null list counts as empty, so in
            // that case only the top item is added.
            val list = (f1 as List<Any?>?) ?: emptyList()
            val actions = (f3 as ItemActions)
            val onItemClick = (f4 as (Any?) -> Unit)
            scope.items(list) { item -> ItemRow(item, actions, onItemClick) }
            return Unit
        }
    }
}
