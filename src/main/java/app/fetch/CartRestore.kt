package app.fetch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * The cart of an order placed and left unpaid, made the current cart again so that it can be paid: RestoreCart for a
 * customer (FetchStatusFlow), RestoreCartForGuest with the guest's e-mail for a guest (FetchByQueryFlow).
 */
fun ProductRepository.restoreCart(): Flow<Any?> = flow {
    if (!detailBuilder.isGuest()) FetchStatusFlow(this@restoreCart)(this)
    else FetchByQueryFlow(this@restoreCart, detailBuilder.getUserEmail().first())(this)
}
