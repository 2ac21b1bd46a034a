/*
 * Serializable option pair of an id and a title, either of which may be null.
 */
package app.model

@kotlinx.serialization.Serializable
data class CustomisableOptionsItem(
    val id: String?,
    val title: String?
)
