/*
 * Two handlers each read one state flag and emit one of two checkout events. ToggleCheckAction
 * shows the checkout sheet when appliedStoreCredits is true and hides it otherwise.
 * ToggleTipEditTextAction emits AttributesDtoSerializer when isTipEdittextVisible is true and
 * ShowTipEditText otherwise.
 */
package checkout

class ToggleCheckAction(
    private val state: CheckoutState,
    private val onEvent: (CheckoutEvent) -> Unit
):Function0<Unit> {
    override fun invoke() {
        // Comparing with true sends any other value down the hide branch.
        val isChecked = state.appliedStoreCredits == true
        if (isChecked) {
            onEvent(CheckoutEvent.ShowCheckoutSheet)
        } else {
            onEvent(CheckoutEvent.HideCheckoutSheet)
        }
    }
}

class ToggleTipEditTextAction(
    private val state: CheckoutState,
    private val onEvent: (CheckoutEvent) -> Unit
):Function0<Unit> {
    override fun invoke() {
        // Any value other than true counts as not shown, so ShowTipEditText is emitted.
        val isShown = state.isTipEdittextVisible == true
        if (isShown) {
            onEvent(CheckoutEvent.AttributesDtoSerializer)
        } else {
            onEvent(CheckoutEvent.ShowTipEditText())
        }
    }
}
