package intent

import app.cart.update.CartEvent

/** The new cart quantity of the shown product; 0 removes it. */
data class UpdateItemQuantity(val quantity: Int) : CartEvent()
