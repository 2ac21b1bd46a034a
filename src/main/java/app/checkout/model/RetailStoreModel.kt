/*
 * One retail store; coordinates and distance are kept as strings, with Arabic name and address
 * alongside, and every field nullable.
 */
package app.checkout.model

data class RetailStoreModel(
    val id: Int?,
    val stockId: String?,
    val name: String?,
    val address: String?,
    val latitude: String?,
    val longitude: String?,
    val image: String?,
    val storeImage: String?,
    val openingHours: String?,
    val email: String?,
    val arabicName: String?,
    val arabicAddress: String?,
    val distance: String?
)
