/*
 * Resumes by delegating to repository.load with a null argument.
 */
package app.catalog2

class RepositoryContinuation(private val repository: ApiClient) {

    suspend fun resume(): Any? {
        return repository.load(null)
    }
}
