/*
 * Failure result whose message and errorMessage both default to a generic text.
 */
package api.result

data class GenericError(
    override val message: String = "Something went wrong...!",
    override val errorMessage: String = "Something went wrong...!"
) : ApiFailure()
