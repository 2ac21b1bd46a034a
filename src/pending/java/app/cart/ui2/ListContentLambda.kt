/*
 * Forwards the same six values (items, row builder, change callback, header, footer and enabled
 * flag) to one of three sheet composables.
 */
package app.cart.ui2

import androidx.compose.runtime.Composable
import app.common.ItemsActionSheet
import app.ui.screen.RemoveItemsSheet
import app.util.SaveForLaterSheet

// Composable: renders list UI
class ListContentLambda(
    private val items: List<Any>,
    private val itemContent: (Any, Int) -> Unit,
    private val onChange: (Any) -> Unit,
    private val header: () -> Unit,
    private val footer: () -> Unit,
    private val enabled: Boolean,
    private val kind: Int
) {

    @Composable
    operator fun invoke() =
        when (kind) {
            // Kind 0 shows the save-for-later sheet.
            0 -> SaveForLaterSheet(items, itemContent, onChange, header, footer, enabled)

            // Kind 1 shows the remove-items sheet; every other kind value reaches the generic
            // ItemsActionSheet below.
            1 -> RemoveItemsSheet(items, itemContent, onChange, header, footer, enabled)

            else -> ItemsActionSheet(items, itemContent, onChange, header, footer, enabled)
        }
}
