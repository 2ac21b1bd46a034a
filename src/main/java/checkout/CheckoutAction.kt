package checkout

import androidx.compose.ui.text.input.TextFieldValue

/** An intent the checkout screen sends to CheckoutViewModel.handleIntent. */
abstract class CheckoutAction {
    // The panels' buttons (checkout/DetailsPanelContent): apply or take off the typed loyalty points and coupon, and
    // open the coupon list.
    object PointsActionClicked : CheckoutAction()
    object CouponActionClicked : CheckoutAction()
    object SelectCouponClicked : CheckoutAction()

    companion object {
        // The panels' fields, as the intents the view model keeps them by.
        fun PointsInputChanged(value: TextFieldValue): CheckoutAction = UpdateMukkafaPoint(value)
        fun CouponInputChanged(value: TextFieldValue): CheckoutAction = UpdateCouponCode(value)
        fun NoteChanged(value: TextFieldValue): CheckoutAction = UpdateOrderNote(value)
    }
}
