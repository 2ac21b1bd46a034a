/*
 * Pairs a total count with an untyped item list; both may be null.
 */
package app.account.model

data class HistoryModel(
    val totalCount: Int?,
    val items: List<*>?
)
