/*
 * Fills a lazy list with two items for each kind: a header-style item, then an OptionListItems
 * with a matching kind. Kind 0 pairs Amount3.header with YesNo options, and kind 1 pairs
 * DefaultOptionsHolder.DEFAULT_OPTIONS with Gender.
 */
package app.options

import app.cart.ui.DefaultOptionsHolder
import app.cart.ui2.CartSummaryRows
import androidx.compose.foundation.lazy.LazyListScope

class OptionListBuilder(val kind: Int, val selected: String, val onSelect: (String) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(lazyList: LazyListScope) {
        when (kind) {
            0 -> {
                lazyList.item(content = Amount3.header)
                lazyList.item(content = OptionListItems(0, selected, onSelect))
            }

            1 -> {
                lazyList.item(content = DefaultOptionsHolder.DEFAULT_OPTIONS)
                lazyList.item(content = OptionListItems(1, selected, onSelect))
            }

            else -> {
                lazyList.item(content = CartSummaryRows.Content)
                // Any kind other than 0 or 1 becomes 2 here, which lists TimeSlot options.
                lazyList.item(content = OptionListItems(2, selected, onSelect))
            }
        }
    }
}
