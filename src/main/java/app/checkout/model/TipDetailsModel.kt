/*
 * Plain holder for tip display content; every field nullable, amounts untyped.
 */
package app.checkout.model

data class TipDetailsModel(
    val tipImage: String?,
    val tipTitle: String?,
    val tipContent: String?,
    val tipAmounts: List<Any?>?
)
