/*
 * Holds one autocomplete prediction: its display address and place id.
 */
package app.deliveryaddress

data class AutocompleteResult(val address: String, val placeId: String)
