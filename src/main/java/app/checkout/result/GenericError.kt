/*
 * Non-HTTP failure with an optional message; category defaults to an empty string.
 */
package app.checkout.result

data class GenericError(val errorMessage: String?, val category: String? = "") : ResultBase()
