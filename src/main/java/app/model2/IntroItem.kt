/*
 * Holds one intro entry whose id, title, link and image may each be null.
 */
package app.model2

data class IntroItem(
    val id: String?,
    val title: String?,
    val link: String?,
    val image: String?
)
