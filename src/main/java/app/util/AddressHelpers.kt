package app.util

object AddressHelpers {
    /** The street text as the one-line street list the address operations take. */
    fun toStreetList(street: String): List<String?> = listOf(street)
}
