/*
 * Loyalty number update result: a required success flag plus an optional message.
 */
package app.graphql

data class UpdateCustomerLoyaltyNumber(
    val success: Boolean,
    val message: String?,
)
