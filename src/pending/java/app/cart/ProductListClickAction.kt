/*
 * Lets one class serve six click handlers: kind selects which fixed intent object is passed to
 * onSelect, and every kind of 5 or above sends ToggleBrandIntent. Each branch applies the same
 * guard, so the item list decides only whether the intent is sent, never which one.
 */
package app.cart

import app.filter.ToggleBrandIntent
import app.filter.ToggleCompareIntent
import app.filter.ToggleSortIntent
import kotlin.jvm.internal.Lambda
import paging.PagedItems

// Each kind sends its intent unless the paged list is known to be empty
class ProductListClickAction(
    val items: PagedItems?,
    val onSelect: (Any?) -> Any?,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val items = this.items
                // A null list does not block the intent: with items null the intent is sent, with
                // 0 items it is dropped, and with 12 items it is sent.
                if (items == null || items.itemCount() != 0) {
                    onSelect(BackIntent)
                }
            }
            1 -> {
                val items = this.items
                if (items == null || items.itemCount() != 0) {
                    onSelect(ApplyFilterIntent)
                }
            }
            2 -> {
                val items = this.items
                if (items == null || items.itemCount() != 0) {
                    onSelect(ToggleFilterIntent)
                }
            }
            3 -> {
                val items = this.items
                if (items == null || items.itemCount() != 0) {
                    onSelect(ToggleCompareIntent)
                }
            }
            4 -> {
                val items = this.items
                if (items == null || items.itemCount() != 0) {
                    onSelect(ToggleSortIntent)
                }
            }
            else -> {
                val items = this.items
                if (items == null || items.itemCount() != 0) {
                    onSelect(ToggleBrandIntent)
                }
            }
        }
        return Unit
    }
}
