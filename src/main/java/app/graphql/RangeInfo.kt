/*
 * Holds four nullable Int ranges, named kb, mb, gb and tb.
 */
package app.graphql

data class RangeInfo(
    val kbRange: Int?,
    val mbRange: Int?,
    val gbRange: Int?,
    val tbRange: Int?
)
