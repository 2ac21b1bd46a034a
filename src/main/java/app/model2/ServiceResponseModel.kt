/*
 * Holds a nullable title and an untyped, nullable list of services.
 */
package app.model2

data class ServiceResponseModel(
    val title: String?,
    val services: List<Any>?
)
