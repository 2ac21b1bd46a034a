package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel

/**
 * Puts the search product list view model into its loading state by calling setLoading with true.
 */
internal class SearchLoadingUpdateLambda(private val model: SearchProductListViewModel) {
    suspend fun invoke() {
        SearchProductListViewModel.setLoading(model, true)
    }
}
