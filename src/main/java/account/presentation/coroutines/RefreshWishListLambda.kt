/*
 * Flow start action that shows the wish-list loading state. It ignores the collector it receives
 * and emits nothing itself.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.WishListViewModel
import kotlinx.coroutines.flow.FlowCollector

class RefreshWishListLambda(private val viewModel: WishListViewModel) :
    suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
    viewModel.showLoading()
}
}
