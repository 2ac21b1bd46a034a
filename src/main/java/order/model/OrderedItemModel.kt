/*
 * Immutable record of one ordered item: id, image, name, price and quantity.
 */
package order.model

data class OrderedItemModel(
    val id: String,
    val image: String,
    val name: String,
    val price: Double,
    val quantity: Int
)
