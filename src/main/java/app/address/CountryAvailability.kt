package app.address

/** Whether the map's point lies in a country the store delivers to (Qatar). */
enum class CountryAvailability {
    QATAR,
    UNAVAILABLE,
}
