package account.presentation.coroutines

import app.model.WishListItemModel
import app.ui.list2.EditItem
import app.ui.list2.ItemSelector

class ResolveSelectedAddressLambda(private val holder: ItemSelector) : suspend (WishListItemModel) -> Any {
    // Keeps the held item when the incoming one has the same id.
    override suspend fun invoke(input: WishListItemModel): Any {
        // Throws ClassCastException unless holder is an EditItem whose item is a
        // WishListItemModel.
        val current = (holder as EditItem).item as WishListItemModel
        return if (current.id == input.id) current else input
    }
}
