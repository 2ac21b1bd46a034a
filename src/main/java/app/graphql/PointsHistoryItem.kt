/*
 * Models one points history entry. Dates, daysLeft and earned stay strings, while amount,
 * pointsLeft and expiringAmount are nullable doubles.
 */
package app.graphql

data class PointsHistoryItem(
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
) {
    /**
     * Labels follow snake_case names rather than property names. Null fields appear as the literal
     * null through string templates.
     */
    override fun toString(): String =
        "Item(action_date=$actionDate, amount=$amount, comment=$comment, action=$action, " +
            "points_left=$pointsLeft, visible_for_customer=$visibleForCustomer, admin_name=$adminName, " +
            "expiration_date=$expirationDate, expiring_amount=$expiringAmount, days_left=$daysLeft, " +
            "earned=$earned)"
}
