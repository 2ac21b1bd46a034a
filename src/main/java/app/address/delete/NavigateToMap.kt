package app.address.delete

/**
 * The country is always Qatar; it is part of [toString] and [hashCode] but is not stored.
 */
data class NavigateToMap(val latitude: String, val longitude: String) : AddressAction() {

    /**
     * The constant term is the same for every instance. Equal coordinates therefore give equal
     * hashes, which matches the generated equals.
     */
    override fun hashCode(): Int {
        val result = latitude.hashCode() * 31
        return (longitude.hashCode() + result) * 31 + "Qatar".hashCode()
    }

    override fun toString(): String =
        "NavigateToMap(latitude=$latitude, longitude=$longitude, country=Qatar)"
}
