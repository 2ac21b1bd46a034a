/*
 * Puts one of two behaviours behind a single (Any?) -> Unit, chosen by mode at construction. In
 * mode 0 the argument is a LazyListScope, and the stored values go, in constructor order, into a
 * new OrderOptionsItem that becomes one list item. In mode 1 the argument is a NavigationEvent,
 * and each event is routed to one stored callback. The eight fields are shared slots: the type
 * each one holds depends on which constructor filled it, and invoke casts it back to that type.
 */
package app.cysaria

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.AnnotatedString
import app.login.BackClicked
import app.login.DismissClicked
import app.login.GuestLoginUiState
import app.login.NavigateToDeliveryMethod
import app.login.NavigateToRegistration
import app.login.NavigationEvent
import app.login.TypeChangeRequested
import app.login.TypeSelectionRequested
import app.model.DeliveryOption

/**
 * The suppression covers invoke's casts of the shared slots back to generic function types, which
 * cannot be checked at run time.
 */
@Suppress("UNCHECKED_CAST")
class FulfillmentScreenLambda : (Any?) -> Unit {
    /**
     * Set to 1 by the navigation constructor and 0 by the list-item constructor; invoke treats any
     * value other than 0 as navigation.
     */
    private val mode: Int
    /**
     * Holds a (String) -> Unit in mode 1 and a (DeliveryOption) -> Unit in mode 0, so only
     * Function1<*, *> fits both.
     */
    private val onTypeChange: Function1<*, *>
    private val onBack: () -> Unit
    private val onDismiss: () -> Unit
    /**
     * These two hold five-argument callbacks in mode 1 and no-argument callbacks in mode 0, so
     * they are typed as the common Function supertype.
     */
    private val onShowMessage: Function<*>
    private val onShowConfirm: Function<*>
    /**
     * These three are Any? because mode 0 stores a FocusRequester, a CreateMukkafaUiState and an
     * AnnotatedString in them.
     */
    private val onTypeSelected: Any?
    private val onAction: Any?
    private val stateHolder: Any?

    constructor(
        onTypeChange: (String) -> Unit,
        onBack: () -> Unit,
        onDismiss: () -> Unit,
        onShowMessage: Function5<*, *, *, *, *, *>,
        onShowConfirm: Function5<*, *, *, *, *, *>,
        onTypeSelected: (DeliveryOption) -> Unit,
        onAction: Function3<*, *, *, *>,
        stateHolder: MutableState<GuestLoginUiState>
    ) {
        mode = 1
        this.onTypeChange = onTypeChange
        this.onBack = onBack
        this.onDismiss = onDismiss
        this.onShowMessage = onShowMessage
        this.onShowConfirm = onShowConfirm
        this.onTypeSelected = onTypeSelected
        this.onAction = onAction
        this.stateHolder = stateHolder
    }

    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val scope = arg as LazyListScope
                // The casts undo the slot mapping of the list-item constructor, so this argument
                // order must stay in step with that constructor; for example, onTypeSelected holds
                // the FocusRequester here.
                scope.item(
                    content = OrderOptionsItem(
                        onTypeChange as (DeliveryOption) -> Unit,
                        onBack,
                        onTypeSelected as FocusRequester,
                        onAction as CreateMukkafaUiState,
                        onDismiss,
                        stateHolder as AnnotatedString,
                        onShowMessage as () -> Unit,
                        onShowConfirm as () -> Unit
                    )
                )
                return
            }

            else -> {
                val event = arg as NavigationEvent
                // Only value is read, and it is read when the event arrives, so the fulfillment
                // type used is the current one, not the one at construction.
                val state = stateHolder as State<GuestLoginUiState>
                when (event) {
                    TypeChangeRequested -> {
                        // Only the delivery (3) and store (5) fulfillment types are handled.
                        when (state.value.fulfillmentType.ordinal) {
                            0 -> TODO()
                            1 -> TODO()
                            2 -> TODO()
                            // Sends the type to onTypeChange as a string, whereas
                            // TypeSelectionRequested sends a DeliveryOption for the same ordinal.
                            3 -> (onTypeChange as (String) -> Unit).invoke("Delivery")
                            4 -> TODO()
                            5 -> (onTypeChange as (String) -> Unit).invoke("Store")
                            6 -> TODO()
                        }
                    }

                    BackClicked -> onBack.invoke()
                    // In the two cases below, NavigateToRegistration puts the event's three values
                    // in the last three of five arguments, and NavigateToDeliveryMethod puts them
                    // in the first three.
                    DismissClicked -> onDismiss.invoke()
                    is NavigateToRegistration -> (onShowMessage as (Any?, Any?, Any?, Any?, Any?) -> Unit).invoke(
                        "",
                        "",
                        event.first,
                        event.second,
                        event.third
                    )

                    is NavigateToDeliveryMethod -> (onShowConfirm as (Any?, Any?, Any?, Any?, Any?) -> Unit).invoke(
                        event.first,
                        event.second,
                        event.third,
                        "",
                        ""
                    )

                    TypeSelectionRequested -> {
                        when (state.value.fulfillmentType.ordinal) {
                            0 -> TODO()
                            1 -> TODO()
                            2 -> TODO()
                            3 -> (onTypeSelected as (DeliveryOption) -> Unit).invoke(DeliveryOption.Delivery)
                            4 -> TODO()
                            5 -> (onTypeSelected as (DeliveryOption) -> Unit).invoke(DeliveryOption.Store)
                            6 -> TODO()
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * List-item constructor: each argument is stored in a slot named for mode 1, and the mode 0
     * branch of invoke reads the slots back in this same order.
     */
    constructor(
        onTypeSelected: (DeliveryOption) -> Unit,
        onEditClick: () -> Unit,
        focusRequester: FocusRequester,
        uiState: CreateMukkafaUiState,
        onPrimaryAction: () -> Unit,
        linkText: AnnotatedString,
        onSecondaryAction: () -> Unit,
        onRetry: () -> Unit
    ) {
        mode = 0
        this.onTypeChange = onTypeSelected
        this.onBack = onEditClick
        this.onTypeSelected = focusRequester
        this.onAction = uiState
        this.onDismiss = onPrimaryAction
        this.stateHolder = linkText
        this.onShowMessage = onSecondaryAction
        this.onShowConfirm = onRetry
    }
}
