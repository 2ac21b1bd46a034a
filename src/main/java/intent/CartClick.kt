package intent

import app.cart.update.CartEvent

/** Product details intent without data. */
object CartClick : CartEvent()
