/*
 * Pairs a pick-up store's name with its address; both are required and non-null.
 */
package order.model

data class PickUpStoreDetailsModel(
    val name: String,
    val address: String,
)
