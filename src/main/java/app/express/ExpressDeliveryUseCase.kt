package app.express

import checkout2.PackingItemsFlow

/**
 * Wraps a single PackingItemsFlow; equality, hashing and copy come from the data class.
 */
data class ExpressDeliveryUseCase(
    val getExpressDeliveryDetail: PackingItemsFlow
)
