/*
 * Suspend function object that, run in a coroutine scope, collects the wish-list view model's
 * eventFlow2 into a WishListCartCollector built on the same view model.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.WishListViewModel
import app.home.presentation.WishListCartCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce

class CollectWishListLambda(private val viewModel: WishListViewModel) :
    suspend (CoroutineScope) -> Unit {
    constructor(viewModel: WishListViewModel, continuation: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
    // A value reaches the collector only after 200 ms with no newer one, so a quick burst passes
    // just its last value.
    viewModel.eventFlow2.debounce(200L)
        .collect(WishListCartCollector(viewModel))
}
}
