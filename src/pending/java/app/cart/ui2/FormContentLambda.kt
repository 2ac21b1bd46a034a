/*
 * Stores the checkout form state and its callbacks so that ItemKeys.content can be called again
 * later with the same arguments, given a composer parameter.
 */
package app.cart.ui2

import app.form.ItemKeys
import checkout.CheckoutUiState
import kotlin.Unit

class FormContentLambda(
    val state: CheckoutUiState,
    val onFirstNameChange: Function1<in Any?, Unit>,
    val onLastNameChange: Function1<in Any?, Unit>,
    val onEmailChange: Function1<in Any?, Unit>,
    val onCountryChange: Function1<in Any?, Unit>,
    val onCouponClick: Function1<in Any?, Unit>,
    val onBackClick: () -> Unit,
    val onPlaceOrderClick: () -> Unit,
    val changed: Int,
) : Function2<e0.o_2, Int, Unit> {
    override fun invoke(composer: e0.o_2, changedFlags: Int) {
        // The stored changed value, not changedFlags, is passed on, with its lowest bit set by or
        // 1 before the e0.e_2.N call; changedFlags itself is ignored.
        ItemKeys.content(
            state = state,
            onFirstNameChange = onFirstNameChange,
            onLastNameChange = onLastNameChange,
            onEmailChange = onEmailChange,
            onCountryChange = onCountryChange,
            onCouponClick = onCouponClick,
            onBackClick = onBackClick,
            onPlaceOrderClick = onPlaceOrderClick,
            composer = composer,
            changed = e0.e_2.N(changed or 1),
        )
    }

}
