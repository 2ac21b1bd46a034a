/*
 * Successful ApiResponse that wraps a decoded body of type T.
 */
package api.result

data class Success<T>(
    val body: T
) : ApiResponse<T>()
