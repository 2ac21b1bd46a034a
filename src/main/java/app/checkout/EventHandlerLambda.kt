/*
 * Routes each NavigationEvent to one of the constructor's callbacks, so a single object can serve
 * as a (NavigationEvent) -> Unit handler. Only DeliveryTypeEvent consults state, and it reads the
 * OtpUiState from stateHolder when the event arrives, not when the handler is built.
 */
package app.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.DeliveryOption

class EventHandlerLambda(
    val onContinue: () -> Unit,
    val onRetry: () -> Unit,
    val onResend: Function0<Unit>,
    val onSubmitPayment: (Boolean, Boolean, Boolean, String, String) -> Unit,
    val onCancel: (() -> Unit)?,
    val onVerify: (String, String, String, String, Int) -> Unit,
    val onEdit: Function0<Unit>,
    val onCustomerSelected: (String) -> Unit,
    val onBack: Function0<Unit>,
    val onDeliveryType: (DeliveryOption) -> Unit,
    val onMethodSelected: (Any?, Any?, Any?) -> Unit,
    stateHolder: MutableState<OtpUiState>
) : Function1<NavigationEvent, Unit> {
    /**
     * The caller's MutableState is exposed only as a read-only State, and this class only reads
     * it.
     */
    val stateHolder: State<OtpUiState> = stateHolder

    override fun invoke(event: NavigationEvent) {
        when (event) {
            is NavigateToPassword -> onContinue()
            is NavigateToCreateMukkafa -> onCustomerSelected(event.customerId)
            is NavigateToDeliveryAddress -> onVerify("", "", event.dialCode, event.mobile, 0)
            is NavigateToDeliveryMethod -> onSubmitPayment(false, false, false, event.dialCode, event.mobile)
            NavigateToHome -> onRetry()
            ResendEvent -> onResend()
            CloseEvent -> onContinue()
            BackEvent -> onBack()
            EditEvent -> onEdit()
            DeliveryTypeEvent -> {
                // Only Delivery and Store are forwarded. Any other deliveryMethod drops the event,
                // just as an unmatched event type falls into the final else.
                when (stateHolder.value.deliveryMethod) {
                    DeliveryOption.Delivery -> onDeliveryType(DeliveryOption.Delivery)
                    DeliveryOption.Store -> onDeliveryType(DeliveryOption.Store)
                    else -> {}
                }
            }
            is CancelEvent -> onCancel?.invoke()
            else -> {}
        }
    }
}
