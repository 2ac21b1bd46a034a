/*
 * Pairs an error code from ErrorCode with a message text.
 */
package app.cart.graphql

import app.domain.enums.ErrorCode

data class ErrorInfo2(
    val code: ErrorCode,
    val message: String
) {
    override fun toString(): String = "Error(code=$code, message=$message)"
}
