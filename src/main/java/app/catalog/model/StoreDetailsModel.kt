/*
 * Holds a store's location, contact and opening-hours details in English and Arabic, plus a
 * selection flag; every field is non-null, and the coordinates are kept as Strings.
 */
package app.catalog.model

data class StoreDetailsModel(
    val stockId: String,
    val name: String,
    val address: String,
    val latitude: String,
    val longitude: String,
    val mobileNumber: String,
    val image: String,
    val storeImage: String,
    val openingHours: String,
    val email: String,
    val arabicName: String,
    val arabicAddress: String,
    val isSelected: Boolean
){
    /**
     * Returns a copy that differs only in isSelected, the same result as copy(isSelected =
     * isSelected); any field added to the constructor must be passed here too, since it has no
     * default.
     */
    fun withSelected(isSelected: Boolean) = StoreDetailsModel(
        stockId = stockId,
        name = name,
        address = address,
        latitude = latitude,
        longitude = longitude,
        mobileNumber = mobileNumber,
        image = image,
        storeImage = storeImage,
        openingHours = openingHours,
        email = email,
        arabicName = arabicName,
        arabicAddress = arabicAddress,
        isSelected = isSelected,
    )
}
