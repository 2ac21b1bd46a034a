/*
 * A cart event carrying some content as a plain string.
 */
package intent

import app.cart.update.CartEvent

data class GeneralContentClick(val content: String) : CartEvent()
