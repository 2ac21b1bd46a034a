package app.address

import app.deliveryaddress.AutocompleteResult

/**
 * Intent carrying a clicked [AutocompleteResult] from the list of search suggestions.
 *
 * @property item The [AutocompleteResult] that was clicked.
 */
data class SearchItemClick(val item: AutocompleteResult): DeliveryAddressIntent()
