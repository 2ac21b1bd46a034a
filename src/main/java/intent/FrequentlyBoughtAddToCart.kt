package intent

import app.cart.update.CartEvent

/** Adds the shown product (with its chosen options) and the selected bought-together extras. */
data class FrequentlyBoughtAddToCart(val parentSku: String, val sku: String) : CartEvent()
