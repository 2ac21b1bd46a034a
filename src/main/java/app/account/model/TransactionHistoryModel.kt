/*
 * Pairs an optional balance with an optional history, so either part may be null.
 */
package app.account.model

data class TransactionHistoryModel(
    val balance: Double?,
    val history: HistoryModel?
)
