/*
 * Holds a searched product's nullable id and name, and data class equality compares both.
 */
package app.catalog.model

data class SearchedProductModel(val id: Int?, val name: String?)
