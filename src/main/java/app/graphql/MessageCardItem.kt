/*
 * Holds one message card's fields. All of them are nullable, and price is a String rather than a
 * number.
 */
package app.graphql

data class MessageCardItem(
    val messageCardId: Int?,
    val storeId: Int?,
    val name: String?,
    val status: Boolean?,
    val image: String?,
    val price: String?,
    val sortOrder: Int?,
) {
    override fun toString(): String =
        "MessageCardItem(message_card_id=$messageCardId, store_id=$storeId, name=$name, status=$status, " +
            "image=$image, price=$price, sort_order=$sortOrder)"
}
