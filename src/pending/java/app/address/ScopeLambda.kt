/*
 * Wraps an autocomplete result as a no-argument callback. It sends SearchItemClick to the event
 * block for variant 0, and SearchItemClick2 for any other variant.
 */
package app.address

import app.deliveryaddress.AutocompleteResult

internal class ScopeLambda(private val block: (DeliverAddressEvent) -> Unit,
                           private val autocompleteResult: AutocompleteResult,
                           private val variant: Int): () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> block(DeliverAddressEvent.SearchItemClick(autocompleteResult))
            else -> block(DeliverAddressEvent.SearchItemClick2(autocompleteResult))
        }
    }
}
