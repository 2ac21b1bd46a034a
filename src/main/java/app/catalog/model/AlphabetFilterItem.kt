/*
 * Holds one alphabet filter entry as a string, with its selected and enabled flags.
 */
package app.catalog.model

data class AlphabetFilterItem(val alphabet: String,
	val isSelected: Boolean,
	val isEnabled: Boolean)
