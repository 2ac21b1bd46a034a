package intent

import app.cart.update.CartEvent

/** The region whose store stock is checked. */
data class RegionSelected(val region: String) : CartEvent()
