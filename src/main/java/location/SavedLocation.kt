package location

/** The delivery location the customer chose on the map: its address text and coordinates. */
data class SavedLocation(
    val address: String?,
    val latitude: Double?,
    val longitude: Double?,
)
