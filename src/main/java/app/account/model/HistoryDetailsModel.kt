/*
 * Holds one history entry with dates and action as strings and amounts and points as Doubles;
 * every field is nullable.
 */
package app.account.model

data class HistoryDetailsModel(
    val actionDate: String?,
    val amount: Double?,
    val comment: String?,
    val action: String?,
    val pointsLeft: Double?,
    val visibleForCustomer: Boolean?,
    val adminName: String?,
    val expirationDate: String?,
    val expiringAmount: Double?,
    val daysLeft: String?,
    val earned: String?
)
