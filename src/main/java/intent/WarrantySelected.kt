/*
 * A cart event carrying the integer id of the selected warranty.
 */
package intent

import app.cart.update.CartEvent

data class WarrantySelected(val id: Int) : CartEvent()
