package checkout

import app.ui.text.TextValue

/**
 * Wraps the store credit field's text value; no length check applies.
 */
data class UpdateStoreCredit(val storeCredit: TextValue) : CheckoutAction()
