/*
 * Holds an optional url string and keeps the default data-class toString.
 */
package app.cart.graphql

data class Thumbnail(
    val url: String?
)
