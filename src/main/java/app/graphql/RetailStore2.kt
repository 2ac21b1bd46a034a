/*
 * Holds one store's details. Every field is a nullable String, latitude and longitude included, so
 * callers parse coordinates themselves. toString prints snake_case names under the label
 * GetAllRetailStore.
 */
package app.graphql

data class RetailStore2(
    val stockId: String?,
    val name: String?,
    val address: String?,
    val latitude: String?,
    val longitude: String?,
    val mobileNumber: String?,
    val image: String?,
    val storeImage: String?,
    val openingHours: String?,
    val email: String?,
    val arabicName: String?,
    val arabicAddress: String?
) {
    override fun toString(): String =
        "GetAllRetailStore(stock_id=$stockId, name=$name, address=$address, latitude=$latitude, longitude=$longitude, mobile_number=$mobileNumber, image=$image, store_image=$storeImage, opening_hours=$openingHours, email=$email, arabic_name=$arabicName, arabic_address=$arabicAddress)"
}
