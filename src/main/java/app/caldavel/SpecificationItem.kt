/*
 * Immutable title and content text pair; equality and copy come from the data class.
 */
package app.caldavel

data class SpecificationItem(val title: String, val content: String)
