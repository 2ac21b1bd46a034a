package checkout

import app.ui.text.TextValue

/**
 * Custom tip text is passed through as typed, with no length check.
 */
data class UpdateCustomTip(val customTipAmount: TextValue) : CheckoutAction()
