/*
 * Carries a payment URL with a status flag and message, all non-null.
 */
package app.checkout.model

data class SavedCardSuccessModel(
    val paymentUrl:String,
    val status:Boolean,
    val message:String
)
