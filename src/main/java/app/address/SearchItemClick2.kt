/*
 * Action sent when an autocomplete result is tapped, carrying that result.
 */
package app.address

import app.deliveryaddress.AutocompleteResult

data class SearchItemClick2(
    val item: AutocompleteResult
) : DeliveryAddressAction()
