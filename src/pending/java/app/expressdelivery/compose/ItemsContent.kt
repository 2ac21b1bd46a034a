/*
 * Re-runs one of five list-content composables on the stored items, chosen by kind, passing the
 * stored changed mask with its low bit set.
 */
package app.expressdelivery.compose

import app.caldavel.productDetailsContent
import app.caldavel.specificationsContent
import app.caldavel.specificationsSection
import runtime.Composer
import runtime.changedFlags
import widgets.itemsContent
import wishlist.wishListContent

public class ItemsContent(
    private val changed: Int,
    private val kind: Int,
    private val items: List<*>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val i = changed
        val i2 = changedFlags(i or 0x1)
        // Kinds 0 to 3 each pick their own function, and any other value, including a negative
        // one, falls through to specificationsSection.
        when (kind) {
            0 -> itemsContent(items, p1, i2)
            1 -> wishListContent(items, p1, i2)
            2 -> productDetailsContent(items, p1, i2)
            3 -> specificationsContent(items, p1, i2)
            else -> specificationsSection(items, p1, i2)
        }
    }
}
