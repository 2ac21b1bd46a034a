package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchViewModel

/**
 * Shows the loading state of the search screen.
 */
suspend fun SearchViewModel.SearchRefresher2() {
            // Only turns loading on; SearchMessageHandler hides it once a result arrives.
            showLoading()
}
