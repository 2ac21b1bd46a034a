package account.presentation.coroutines

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import app.model.WishListItemModel
import app.ui.list2.EditItem
import app.ui.list2.ItemSelector
import app.ui.list2.RemoveItem

/**
 * Applies the queued removals and edits (WishListViewModel.selectionState) to the paged wish list, in list order;
 * an empty list gives the page data as it came (the product lists' reducer, its wish-list branch).
 */
internal class WishListEventReducer :
    suspend (PagingData<WishListItemModel>, List<ItemSelector>) -> PagingData<WishListItemModel> {
    override suspend fun invoke(
        left: PagingData<WishListItemModel>,
        right: List<ItemSelector>,
    ): PagingData<WishListItemModel> {
        var acc = left
        for (evt in right) {
            acc = when (evt) {
                is RemoveItem -> acc.filter { DistinctItemFilterCoroutine(evt, it) }
                is EditItem -> acc.map { ResolveSelectedAddressLambda(evt)(it) as WishListItemModel }
            }
        }
        return acc
    }
}
