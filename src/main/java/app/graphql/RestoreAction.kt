/*
 * Holds a nullable status flag and message, using the generated data-class toString.
 */
package app.graphql

data class RestoreAction(
    val status: Boolean?,
    val message: String?
)
