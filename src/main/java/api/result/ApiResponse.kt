package api.result

/** What a call to the search service gives: Success(body), or an ApiFailure. */
sealed class ApiResponse<out T>

/** A failed call: GenericError, HttpError or SerializationError, each with the text to show. */
abstract class ApiFailure : ApiResponse<Nothing>() {
    open val message: String? get() = null
    abstract val errorMessage: String?
}
