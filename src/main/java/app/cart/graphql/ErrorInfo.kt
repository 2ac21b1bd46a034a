/*
 * Pairs an ErrorCode with its message; toString prints it as Error.
 */
package app.cart.graphql

import app.domain.enums.ErrorCode

data class ErrorInfo(val code: ErrorCode,val message: String) {
	override fun toString(): String = "Error(code=$code, message=$message)"
}
