/*
 * Describes one sort option: label, optional search label, value, type name and direction.
 */
package app.catalog.model

data class SortModel(val label: String,
	val searchLabel: Int?,
	val value: String,
	val typeName: String,
	val sortDirection: String)
