/*
 * Holds an optional status flag and message, either of which may be null.
 */
package app.graphql

data class RemoveGiftWrap(
    val status : Boolean?,
    val message : String?
)
