package intent

import app.caldavel.ProductSummary
import app.cart.update.CartEvent

/** Selects or unselects a bought-together extra. */
data class FrequentlyBoughtItemClick(val product: ProductSummary) : CartEvent()
