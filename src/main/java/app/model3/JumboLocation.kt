/*
 * Holds a named point whose name and coordinates may each be null.
 */
package app.model3

data class JumboLocation(

        val name: String?,
        val latitude: Double?,
        val longitude: Double?
)
