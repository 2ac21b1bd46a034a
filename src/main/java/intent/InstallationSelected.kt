/*
 * A cart event carrying the integer id of the selected installation.
 */
package intent

import app.cart.update.CartEvent

data class InstallationSelected(val id: Int) : CartEvent()
