/*
 * Starts searchProductListLoader5 in viewModelScope and returns at once; the load is cancelled
 * when the view model is cleared.
 */
package app.product.coroutines

import androidx.lifecycle.viewModelScope
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.launch

internal fun searchListLaunch(viewModel: SearchProductListViewModel) {
	viewModel.viewModelScope.launch { viewModel.searchProductListLoader5() }
}
