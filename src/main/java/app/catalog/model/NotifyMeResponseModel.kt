/*
 * Pairs a boolean status with an optional message.
 */
package app.catalog.model

data class NotifyMeResponseModel(
    val status: Boolean,
    val message: String?
)
