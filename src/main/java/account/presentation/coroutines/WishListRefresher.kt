/*
 * Shows the wish list's loading state through showLoading. The unused collector parameter matches
 * the receiver of an onStart step.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.WishListViewModel
import kotlinx.coroutines.flow.FlowCollector

class WishListRefresher(
    private val viewModel: WishListViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.showLoading()
    }
}
