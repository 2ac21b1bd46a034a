/*
 * Immutable state for the order success screen: guest and loading flags, load status, email and
 * password fields with password visibility, terms acceptance, a navigation flag and the order
 * model, which may be null.
 */
package app.orders.success

import app.common.CardField
import status.LoadStatus
import order.model.OrderSuccessModel

data class OrderSuccessUiState(
    val isGuest: Boolean,
    val loading: Boolean,
    val emailAddress: CardField,
    val password: CardField,
    val contentViewState: LoadStatus,
    val data: OrderSuccessModel?,
    val passwordVisible: Boolean,
    val isAcceptTC: Boolean,
    val isNavigateToFlutter: Boolean
)
