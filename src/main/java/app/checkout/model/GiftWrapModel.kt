/*
 * Gift wrap choice; finish and isReceiptHidden default to null, and wrapItems is non-null.
 */
package app.checkout.model

data class GiftWrapModel(
    val cardId : String?,
    val wrapId : String?,
    val finish : String? = null,
    val giftMessage : String?,
    val isReceiptHidden :String? = null,
    val wrapItems: List<String>
)
