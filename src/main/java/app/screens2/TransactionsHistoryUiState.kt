/*
 * An immutable state snapshot holding the selected tab, an untyped transaction list, nullable
 * point totals, a loading flag and a load status.
 */
package app.screens2

import app.myaccount.CartItemState
import status.LoadStatus

data class TransactionsHistoryUiState(
	val selectedTabItem: CartItemState,
	val transactionList: List<*>,
	val receivedPoints: Double?,
	val redeemPoints: Double?,
	val totalPoints: Double?,
	val loading: Boolean,
	val contentViewState: LoadStatus
)
