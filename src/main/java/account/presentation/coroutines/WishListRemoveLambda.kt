package account.presentation.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.model.WishListItemModel
import app.ui.list2.RemoveItem
import com.dralavel.account.presentation.viewmodel.WishListViewModel

// Handles each result of removing a product from the wish list
internal class WishListRemoveLambda(
    val viewModel: WishListViewModel,
    val productId: String
) : suspend (Result2<*>) -> Unit {

    /**
     * Result types other than FlowError and FlowSuccess are ignored.
     */
    override suspend operator fun invoke(event: Result2<*>) {
        // An error only shows a snackbar and leaves selectionState as it was. Success appends a
        // RemoveItem, keeping entries already queued.
        if (event is FlowError) {
            viewModel.showSnackbar("Something Went Wrong", leadingIcon = 2131231145)
        } else if (event is FlowSuccess) {
            // Queues the removal of the item from the shown list
            viewModel.selectionState.value =
                viewModel.selectionState.value + RemoveItem(WishListItemModel(productId, null))
        }
    }
}
