/*
 * Renders one row of a lazy list of ElectronicConfigurationModel items inside a replaceable group.
 * The item at index p2 is passed with a flag that is true when it equals error. id picks both the
 * group key and the renderer, and the changed bits in p4 let the row skip recomposition.
 */
package app.caldavel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.catalog.model.ElectronicConfigurationModel
import app.ui.list.ListItemViews

class LazyItemContentLambda(
    val condition: List<ElectronicConfigurationModel>,
    val error: ElectronicConfigurationModel,
    val text: (ElectronicConfigurationModel) -> Unit,
    val id: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
        p3: Composer,
        p4: Int
    ) {
        val rcWrapper = p3
        var rcInt = p4
        // If the caller left the scope bits (mask 6) unset, record 4 when p1 changed since the
        // last composition, else 2.
        if ((rcInt and 6) == 0) {
            rcInt = rcInt or if (rcWrapper.changed(p1)) 4 else 2
        }
        // Likewise for the index: 32 when p2 changed, 16 when it did not.
        if ((rcInt and 0x30) == 0) {
            rcInt = rcInt or if (rcWrapper.changed(p2)) 32 else 16
        }
        // Skip when neither the scope nor the index changed
        if ((rcInt and 0x93) == 146 && rcWrapper.skipping) {
            // Matching 146 under mask 0x93 needs bits 2, 16 and 128 set and bit 1 clear, e.g.
            // rcInt 146 or 210.
            rcWrapper.skipToGroupEnd()
        } else {
            // p2 must be a valid index into condition or get throws IndexOutOfBoundsException.
            val t0 = condition[p2]
            // The group key differs per id, so the two renderers use distinct groups.
            rcWrapper.startReplaceableGroup(
                when (id) {
                    0 -> -768612584
                    else -> -1258630832
                }
            )
            // Compares with equals(), not identity, so an item equal in value to error also yields
            // true.
            val t1 = error == t0
            when (id) {
                0 -> app.ui.compose5.DeliveryAddressComposables.SearchResultItem(
                    t1,
                    t0,
                    text,
                    rcWrapper,
                    64
                )
                else -> ListItemViews.renderItem(
                    t1,
                    t0,
                    text,
                    rcWrapper,
                    64
                )
            }
            // Pairs with startReplaceableGroup above; the skipping path opens no group and so
            // calls neither.
            rcWrapper.endReplaceableGroup()
        }
    }
}
