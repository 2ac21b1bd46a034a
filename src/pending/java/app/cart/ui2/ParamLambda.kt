/*
 * Renders one item row whose composable and model type depend on kind. The value is held as Any
 * and cast to the model for that kind, so a value of the wrong type throws ClassCastException
 * during composition.
 */
package app.cart.ui2

import androidx.compose.runtime.Composable
import app.checkout.model.GiftCardItemModel
import app.checkout.model.GiftWrapItemModel
import app.model2.IntroItem
import app.ui2.ItemRow
import app.ui3.itemRow
import app.util.ProductListItem

// Composable: one of three item rows, chosen by kind
class ParamLambda(
    private val enabled: Boolean,
    private val id: Int,
    private val value: Any,
    private val callback: (Any) -> Unit,
    private val kind: Int
) {
    /**
     * Builds the IntroItem variant: kind 2 reaches the else branch, whose cast to IntroItem
     * therefore succeeds.
     */
    constructor(id: Int, item: IntroItem, enabled: Boolean, callback: (Any) -> Unit) :
        this(enabled, id, item, callback, 2)

    @Composable
    operator fun invoke() = when (kind) {
        // Kind 0 expects a GiftCardItemModel, and the id is passed as the row's alignment.
        0 -> ItemRow(
            enabled = enabled,
            alignment = id,
            item = value as GiftCardItemModel,
            onWrapClick = callback
        )

        // Kind 1 expects a GiftWrapItemModel and passes the arguments by position.
        1 -> itemRow(enabled, id, value as GiftWrapItemModel, callback)

        else -> ProductListItem(
            title = id,
            subtitle = value as IntroItem,
            actions = enabled,
            actionButton = callback
        )
    }
}
