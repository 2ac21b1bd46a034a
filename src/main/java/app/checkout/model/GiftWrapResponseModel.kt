/*
 * Holds a title, a description and an untyped, nullable data list.
 */
package app.checkout.model

data class GiftWrapResponseModel(
    val title :String?,
    val description: String?,
    val data :List<Any?>?
)
