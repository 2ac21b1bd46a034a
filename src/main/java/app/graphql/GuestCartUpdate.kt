/*
 * Value holder for a nullable status string; equality compares by value.
 */
package app.graphql

data class GuestCartUpdate(
    val status: String?
)
