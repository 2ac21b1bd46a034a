/*
 * Holds the optional thumbnail value of an image swatch.
 */
package app.graphql

data class OnImageSwatchData(
    val thumbnail: String?
)
