package app.express

import account.usecase.AdapterDelegate

/**
 * Wraps a single AdapterDelegate; equality, hashing and copy come from the data class.
 */
data class ExpressDeliveryUseCase(
    val getExpressDeliveryDetail: AdapterDelegate
)
