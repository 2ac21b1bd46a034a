/*
 * Keeps a wish-list item only when its id differs from the RemoveItem selector's item.
 */
package account.presentation.coroutines

import app.model.WishListItemModel
import app.ui.list2.ItemSelector
import app.ui.list2.RemoveItem

val `DistinctItemFilterCoroutine`: suspend (ItemSelector, `item` : `WishListItemModel`) -> kotlin.Boolean =
{
        selector, it ->
    ((selector as RemoveItem).item as WishListItemModel?)?.id != it.id
}
