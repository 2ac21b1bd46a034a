/*
 * Holds one retail store's details, all nullable. Latitude, longitude and distance are strings,
 * not numbers, so callers must parse them before any arithmetic. The text form is written by hand.
 */
package app.graphql

data class RetailStore(
    val id: Int?,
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
    val arabicAddress: String?,
    val distance: String?
) {
  /**
   * The text form labels the store GetAllRetailStore and prints every field under its snake_case
   * name.
   */
  override fun toString(): String =
      "GetAllRetailStore(id=$id, stock_id=$stockId, name=$name, address=$address, latitude=$latitude" +
          ", longitude=$longitude, mobile_number=$mobileNumber, image=$image, store_image=$storeImage" +
          ", opening_hours=$openingHours, email=$email, arabic_name=$arabicName, arabic_address=" +
          "$arabicAddress, distance=$distance)"
}
